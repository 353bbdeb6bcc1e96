/*
 * Exposes the current date, converted to a Jalali full-date string, as read-only state. The init
 * block computes it once and getCurrentDate can recompute it, each time in a viewModelScope
 * coroutine, so collectors first see the empty initial value.
 */
package com.melnotia.owner.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.utils.persianDate.PersianDateUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerHomeViewModel @Inject constructor() : ViewModel() {

    private val _currentDateState : MutableStateFlow<String> = MutableStateFlow("")
    var currentDateState : StateFlow<String> = _currentDateState.asStateFlow()

    init {
        getCurrentDate()
    }

    fun getCurrentDate() {
        viewModelScope.launch {
            // A null full date falls back to an empty string, which matches the initial value.
            _currentDateState.emit(PersianDateUtils
                .serverDateTimeToJalali(PersianDateUtils.getCurrentDateTime())
                .jalaliFullDate ?: "")
        }
    }

}

/*
 * Publishes today's date as a Jalali full-date string through a read-only StateFlow that starts
 * empty. The init block fills it once, and getCurrentDate can be called again to emit the date
 * afresh.
 */
package com.melnotia.company.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.utils.persianDate.PersianDateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerHomeViewModel @Inject constructor() : ViewModel() {

    private val _currentDateState = MutableStateFlow("")
    var currentDateState: StateFlow<String> = _currentDateState.asStateFlow()


    init {
        getCurrentDate()
    }

    fun getCurrentDate() {
        viewModelScope.launch {
            // A null jalaliFullDate is emitted as an empty string, the same as the flow's initial
            // value.
            _currentDateState.emit(
                PersianDateUtils.serverDateTimeToJalali(PersianDateUtils.getCurrentDateTime()).jalaliFullDate ?: ""
            )
        }
    }
}

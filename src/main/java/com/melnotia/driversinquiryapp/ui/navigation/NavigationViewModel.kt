/*
 * Reads the stored user preferences once and publishes them as a UI state that starts as loading
 * and becomes success. Hilt supplies the repository, init starts the read in viewModelScope, and
 * the result goes into a private mutable flow exposed read-only through uiState.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.model.preferences.UserPreferencesData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val userDataRepository: UserDataRepository,
) : ViewModel() {
    private val _uiState: MutableStateFlow<UIState<UserPreferencesData?>> =
        MutableStateFlow(UIState.loading())

    var uiState: StateFlow<UIState<UserPreferencesData?>> = _uiState.asStateFlow()

    init {
        getUserPreferences()
    }

    private fun getUserPreferences() {
        viewModelScope.launch {
            // first() suspends until the preferences flow emits, then stops collecting, so later
            // preference changes never reach uiState.
            val data = userDataRepository.preferences.first()
            // Success is emitted even when data is null, as the state type allows.
            _uiState.emit(UIState.success(data))
        }
    }
}

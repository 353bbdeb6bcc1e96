/*
 * Loads the owner's profile from the network repository and publishes each stage as UI state.
 * Construction calls refreshData, which can wait first and then calls userProfileDetails. That
 * method emits loading, then either success with the response body or an error state. Collectors
 * see the none state until the first load starts.
 */
package com.melnotia.owner.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.network.model.owner.ResponseOwnerProfile
import com.melnotia.core.network.repository.owner.OwnerProfileNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerUserProfileViewModel @Inject constructor(
    private val ownerProfileNetworkRepository: OwnerProfileNetworkRepository
) : ViewModel() {

    private val _userProfileState: MutableStateFlow<UIState<ResponseOwnerProfile?>> =
        MutableStateFlow(UIState.none())
    var userProfileState: StateFlow<UIState<ResponseOwnerProfile?>> =
        _userProfileState.asStateFlow()

    /**
     * Runs in its own viewModelScope coroutine, so it returns before the request finishes and
     * results arrive only through the state flow.
     */
    private fun userProfileDetails() {
        viewModelScope.launch {
            _userProfileState.emit(UIState.loading())
            val response = ownerProfileNetworkRepository.getOwnerProfileDetails()
            if (response.isSuccessful) {
                // The body may be null even on success, which the nullable state type allows.
                _userProfileState.emit(UIState.success(response.body()))
            } else {
                // Any non-successful response becomes an error state that carries no detail.
                _userProfileState.emit(UIState.error(null))
            }
        }
    }

    init {
        refreshData()
    }

    fun refreshData(needThreadDelay: Boolean = false) {
        viewModelScope.async {
            // Optionally wait two seconds before reloading the profile
            if (needThreadDelay) {
                delay(2000)
            }
            launch(Dispatchers.IO) {
                userProfileDetails()
            }
        }
    }

}

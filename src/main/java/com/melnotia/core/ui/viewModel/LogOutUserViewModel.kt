/*
 * Logs the user out in one coroutine. It reads the stored preferences once, posts their refresh
 * token through postLogoutUser, calls clearAccessToken, then sets clearUserData to true. The flag
 * starts false and nothing here resets it.
 */
package com.melnotia.core.ui.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.model.preferences.JwtToken
import com.melnotia.core.model.preferences.UserPreferencesData
import com.melnotia.core.network.repository.MainNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class LogOutUserViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val userDataRepository: UserDataRepository,
    private val mainNetworkRepository: MainNetworkRepository,
) : ViewModel() {

    /**
     * Kept private so only this view model can set the flag, while the UI observes the read-only
     * clearUserData.
     */
    private val _clearUserData = MutableStateFlow(false)
    val clearUserData = _clearUserData.asStateFlow()

    fun clearUserDataAndLogoutUser() {
        viewModelScope.launch {
            // first() takes one snapshot of the preferences and stops collecting.
            val preferences: UserPreferencesData = userDataRepository.preferences.first()
            val jwtToken: JwtToken = preferences.jwtToken
            val refreshToken = jwtToken.refreshToken

            mainNetworkRepository.postLogoutUser(refreshToken = refreshToken)
            userDataRepository.clearAccessToken()
            // Emitted last, so observers see true only after both earlier calls returned without
            // throwing.
            _clearUserData.emit(true)
        }
    }
}

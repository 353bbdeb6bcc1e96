/*
 * Runs the same logout sequence as LogOutUserViewModel. It takes the refresh token from the first
 * preferences snapshot, posts it through postLogoutUser and then calls clearAccessToken. It
 * publishes no state, so a caller gets no signal when the work finishes.
 */
package com.melnotia.core.ui.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.network.repository.MainNetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class RetryRequestViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val userDataRepository: UserDataRepository,
    private val mainNetworkRepository: MainNetworkRepository,
) : ViewModel() {

    fun clearUserDataAndLogoutUser() {
        viewModelScope.launch {

            val preferences = userDataRepository.preferences.first()
            val jwtToken = preferences.jwtToken
            val refreshToken = jwtToken.refreshToken

            mainNetworkRepository.postLogoutUser(refreshToken = refreshToken)
            // Reached only if postLogoutUser returned normally, because an exception ends the
            // coroutine before this line.
            userDataRepository.clearAccessToken()
        }
    }

}

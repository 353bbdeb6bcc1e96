package com.melnotia.driversinquiryapp

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.constants.GlobalVariables
import com.melnotia.core.data.RXStatus
import com.melnotia.core.data.enums.AppUpdateState
import com.melnotia.core.data.enums.LogoutStatus
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.data.sealed.MainActivityUiState
import com.melnotia.core.network.repository.MainNetworkRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val userDataRepository: UserDataRepository,
    private val mainNetworkRepository: MainNetworkRepository
) :
    ViewModel() {

    /**
     * Business logic
     * Holds ui states for MainActivity
     */
    val uiState: StateFlow<MainActivityUiState> = userDataRepository
        .userData.map {
            // Each user data emission is wrapped in Success, so Loading is seen only until the
            // first emission.
            MainActivityUiState.Success(it)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = MainActivityUiState.Loading
        )


    private val _rxStatus = MutableStateFlow<RXStatus>(RXStatus.none)

    /**
     * Holds rx state
     */
    var rxStatus = _rxStatus.asStateFlow()



    init {
        // get force version from server
        getForceAppVersion()

        // get help links
        getHelpLink()
    }





    /**
     * Version Name
    */
    private val _versionName = MutableStateFlow<String>("")
    val versionName = _versionName.asStateFlow()


    /**
     * Logic functions
     */
    fun showRXSnackBar(rxState: RXStatus) {
        // StateFlow drops a value equal to the current one. Resetting to none after 1 second lets
        // the same status show the snackbar again.
        viewModelScope.launch {
            _rxStatus.emit(rxState)
            delay(1000)
            _rxStatus.emit(RXStatus.none)
        }
    }

    fun clearUserDataPreferences(logoutStatus: LogoutStatus) {
        viewModelScope.launch {
            if (logoutStatus == LogoutStatus.Logout) {
                // The refresh token is read before clearAccessToken runs, so the logout request
                // still carries it. Other statuses only clear local data.
                userDataRepository.preferences.first().jwtToken.refreshToken.let {
                    mainNetworkRepository.postLogoutUser(it)
                }
            }

            // Runs whether or not the logout request succeeded.
            userDataRepository.clearAccessToken()
        }
    }


    /**
     * Forced app version check
     * This function check's whether user app version need to update of not
     */
    private fun getForceAppVersion() {
        viewModelScope.launch {
            // set default is_update state
            userDataRepository.setAppNeedForceUpdate(AppUpdateState.IsUpdate)
            // The IsUpdate default is written first, so an unsuccessful response leaves the state
            // at IsUpdate.
            val response = mainNetworkRepository.getForceAppVersionCode()
            if (response.isSuccessful)
                checkAppVersion(response.body())
        }
    }




    /**
     * Get help link from server
     */
    private fun getHelpLink() {
        viewModelScope.launch {
            val response = mainNetworkRepository.getHelpLink()
            if (response.isSuccessful) {
                val data = response.body()
                // A null or empty list keeps the previous URLs. A key missing from a non-empty
                // list sets that URL to null.
                if (data != null && data.isNotEmpty()) {
                    GlobalVariables.helpURL = data.find { it.name == "DriversInquiryVideoGuideURL" }?.value
                    GlobalVariables.faqURL = data.find { it.name == "DriversInquiryFAQURL" }?.value
                }
            }
        }
    }








    /**
     * Check the app version by comparing server version code and current version code
     * of user app.
     * if server version code is > current version code, we need to update app (force update)
     *
     * Otherwise, if current version code > stored release note version,
     * release note is marked to be shown and the stored version is updated
     */
    private suspend fun checkAppVersion(serverVersionCode: String?) {
        try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val currentVersionCode = pInfo.versionCode

            // convert string to int
            val serverVersion = serverVersionCode?.trim()?.toIntOrNull() ?: return

            // if need update app
            if (serverVersion > currentVersionCode) {
                userDataRepository.setAppNeedForceUpdate(AppUpdateState.ForceUpdate)
                // Returning here skips the release note check. For example, with server 42 and
                // current 40, only ForceUpdate is stored.
                return
            }
            val currentVersionInfo = userDataRepository.appVersionInfo.first()
            // With current 40 and stored 39, the note is flagged and 40 is stored. Later launches
            // at 40 do not flag it again.
            if (currentVersionCode > currentVersionInfo) {
                userDataRepository.setAppReleaseNoteShow(true)           //inform to show release note  to user
                userDataRepository.setReleaseNoteAppVersion(currentVersionCode)  //update user app version
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }


    /**
     * Stores the given version code as the release note app version
     */
    fun changeAppVersionInfo(currentAppVersion: Int) {
        viewModelScope.launch {
            userDataRepository.setReleaseNoteAppVersion(currentAppVersion)
        }
    }



    fun getApplicationVersionName(context: Context) {
        viewModelScope.launch {
            try {
                val pInfo: PackageInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                // A null versionName leaves the previous value in place.
                pInfo.versionName?.let {
                    _versionName.emit(it)
                }

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}

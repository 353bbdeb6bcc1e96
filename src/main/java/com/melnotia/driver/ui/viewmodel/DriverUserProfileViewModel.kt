/*
 * Loads a driver's profile details and profile picture for the UI and exposes each as its own
 * UIState flow, along with a refreshing flag. Construction calls refreshData, which starts the
 * details request and then the picture request. Each request writes loading to its flow, then
 * success or error. A successful details body is mapped to an entity, and a successful picture
 * body is treated as Base64 text, stripped of its tag and decoded into a Bitmap.
 */
package com.melnotia.driver.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverProfileEntity
import com.melnotia.core.data.model.mapData.driver.asEntity
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.network.model.driver.ResponseDriverProfile
import com.melnotia.core.network.repository.driver.DriverProfileNetworkRepository
import com.melnotia.core.utils.extentionFunctions.removeBase64Tag
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverUserProfileViewModel @Inject constructor(private val driverProfileNetworkRepository: DriverProfileNetworkRepository, private val userDataRepository: UserDataRepository) :
    ViewModel() {

    /**
     * Starts as none, then becomes loading, then either success carrying a possibly null entity or
     * error carrying no payload.
     */
    private val _userProfileState: MutableStateFlow<UIState<DriverProfileEntity?>?> =
        MutableStateFlow(UIState.none())
    var userProfileState: StateFlow<UIState<DriverProfileEntity?>?> = _userProfileState.asStateFlow()

    /**
     * Follows the same none, loading, success or error sequence as the details state, with a
     * Bitmap as the payload.
     */
    private val _userProfileImageState: MutableStateFlow<UIState<Bitmap?>?> =
        MutableStateFlow(UIState.none())
    var userProfileImageState: StateFlow<UIState<Bitmap?>?> = _userProfileImageState.asStateFlow()
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()

    init {
        refreshData()
    }

    private suspend fun userProfileDetails() {
        // Starts a child coroutine in viewModelScope and returns at once, so a caller awaiting
        // this function does not wait for the request or its result.
        viewModelScope.launch {
            _userProfileState.emit(UIState.loading())
            val response = driverProfileNetworkRepository.getDriverProfileDetails()
            if (response.isSuccessful) {
                // A successful response with no body still emits success, with null as its value.
                _userProfileState.emit(UIState.success(driverProfileMap(response.body())))
            } else {
                _userProfileState.emit(UIState.error(null))
            }
        }

    }

    /**
     * Maps the body to an entity, or returns null when there is no body.
     */
    fun driverProfileMap(response: ResponseDriverProfile?): DriverProfileEntity? {
        return if (response != null) {
            response.asEntity()
        } else null

    }


    private suspend fun userProfileImage() {
        viewModelScope.launch {
            _userProfileImageState.emit(UIState.loading())
            val response = driverProfileNetworkRepository.getDriverProfilePicture()
            if (response.isSuccessful) {
                decodeBase64ProfileImage(response.body())
            } else {
                _userProfileImageState.emit(UIState.error(null))
            }
        }

    }


    private suspend fun decodeBase64ProfileImage(body: String?) {
        // A null body, or bytes that BitmapFactory cannot decode, gives success with a null Bitmap
        // rather than error, while text that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        _userProfileImageState.emit(UIState.success(body?.removeBase64Tag()?.let { Base64.decode(it, Base64.DEFAULT) }
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }))

    }

    // Reloads profile details, then the profile picture, optionally after a short delay.
    fun refreshData(needThreadDelay:Boolean=false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (needThreadDelay)
                // Waits 2000 ms before any request starts, and only when the caller asks for the
                // delay.
                delay(2000)
            val profileDetails = async {
                return@async userProfileDetails()
            }
            // This await only orders the two launches, because each inner function returns as soon
            // as its coroutine has started.
            profileDetails.await()
            val profilePicture = async {
                return@async userProfileImage()
            }
            profilePicture.await()
            // Emitted once both launches have started, which can happen before either response
            // arrives.
            _isRefreshing.emit(false)
        }

    }
}

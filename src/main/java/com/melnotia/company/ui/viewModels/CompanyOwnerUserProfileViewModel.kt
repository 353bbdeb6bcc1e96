/*
 * Loads the company owner's profile details and profile picture from the network repository. Each
 * result is published as a UIState flow that moves from none to loading and then to success or
 * error. refreshData runs once from init and again on demand; it raises the isRefreshing flag and
 * starts both loads as separate coroutines. The picture arrives as a Base64 string, which is
 * stripped of its tag and decoded to a Bitmap before it is published.
 */
package com.melnotia.company.ui.viewModels

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.UIState
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.network.model.companyOwner.ResponseCompanyOwnerProfile
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerProfileNetworkRepository
import com.melnotia.core.utils.extentionFunctions.removeBase64Tag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CompanyOwnerUserProfileViewModel @Inject constructor(
    private val ownerProfileNetworkRepository: CompanyOwnerProfileNetworkRepository,
    private val userDataRepository: UserDataRepository
) : ViewModel() {

    //Values
    private val _isRefreshing = MutableStateFlow(false)

    /**
     * Holds the parsed profile response; a success state may carry a null value when the response
     * had no body.
     */
    private val _userProfileState =
        MutableStateFlow<UIState<ResponseCompanyOwnerProfile?>>(UIState.none())
    var userProfileState: StateFlow<UIState<ResponseCompanyOwnerProfile?>> =
        _userProfileState.asStateFlow()

    /**
     * Holds the decoded picture; a success with null means there was no body, or the bytes did not
     * decode to an image.
     */
    private val _userProfileImageState = MutableStateFlow<UIState<Bitmap?>>(UIState.none())
    var userProfileImageState: StateFlow<UIState<Bitmap?>> = _userProfileImageState.asStateFlow()

    init {
        refreshData()
    }

    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()

    private fun userProfileDetails() {
        viewModelScope.launch {
            _userProfileState.emit(UIState.loading())
            // Any non-successful HTTP status becomes an error with a null payload, carrying no
            // detail about the status.
            ownerProfileNetworkRepository.getOwnerProfileDetails().apply {
                if (this.isSuccessful) {
                    _userProfileState.emit(UIState.success(this.body()))
                } else {
                    _userProfileState.emit(UIState.error(null))
                }
            }
        }
    }

    private fun userProfileImage() {
        viewModelScope.launch {
            _userProfileImageState.emit(UIState.loading())
            val response = ownerProfileNetworkRepository.getOwnerProfilePicture()
            if (response.isSuccessful) {
                val body = response.body()
                decodeBase64ProfileImage(body)
            } else {
                _userProfileImageState.emit(UIState.error(null))
            }
        }
    }

    /**
     * Strips the tag, Base64-decodes the text and builds a Bitmap from the whole byte array; a
     * null body skips these steps and still emits success(null).
     */
    private suspend fun decodeBase64ProfileImage(body: String?) {
        _userProfileImageState.emit(
            UIState.success(
                body?.removeBase64Tag()?.let { Base64.decode(it, Base64.DEFAULT) }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            )
        )
    }

    fun refreshData(needThreadDelay: Boolean = false) {
        viewModelScope.async {
            _isRefreshing.emit(true)
            // With needThreadDelay true, both loads start 2000 ms later while isRefreshing stays
            // true.
            if (needThreadDelay) delay(2000)
            launch(Dispatchers.IO) {
                userProfileDetails()
            }
            launch(Dispatchers.IO) { userProfileImage() }
            _isRefreshing.emit(false)
        }
    }
}

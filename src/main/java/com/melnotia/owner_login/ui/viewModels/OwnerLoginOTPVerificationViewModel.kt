/*
 * Drives the owner's one-time-code login step: it keeps the typed code, sends it with the phone
 * number and confirm token for verification, stores the returned access and refresh tokens, and
 * can request a new code. Both network results are published as Resource state flows that start as
 * none, then move to loading and then to success or error. Callers must assign phoneNumber and
 * nationalId before either request, and confirmToken before verifyOtpCode. A successful resend can
 * replace confirmToken, so a later verify sends the newer token.
 */
package com.melnotia.owner_login.ui.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.microsoft.appcenter.analytics.Analytics
import com.melnotia.core.data.Resource
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.repository.owner.OwnerLoginNetworkRepository
import com.melnotia.core.network.repository.token.AccessTokenRepository
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OwnerLoginOTPVerificationViewModel @Inject constructor(

    private val savedStateHandle: SavedStateHandle,
    private val ownerLoginNetworkRepository: OwnerLoginNetworkRepository,
    private val accessTokenRepository: AccessTokenRepository,

    ) : ViewModel() {


    private val _responseResendVerifyCode =
        MutableStateFlow<Resource<ResponseOtpRequest?>>(Resource.none(null))
    var responseResendVerifyCode: StateFlow<Resource<ResponseOtpRequest?>> =
        _responseResendVerifyCode.asStateFlow()

    /**
     * These lateinit fields are read inside coroutines, so reading one before assignment throws
     * there, not at the call site.
     */
    lateinit var nationalId: String
    lateinit var phoneNumber: String
    lateinit var confirmToken: String

    //otpCode
    val otpCode = savedStateHandle.getStateFlow("OTP_CODE", InputWrapper())
    /**
     * Writes a copy under the same saved-state key, which pushes the new value through otpCode.
     */
    fun onOtpEntered(input: String) {
        savedStateHandle["OTP_CODE"] = otpCode.value.copy(input, null)
    }


    //verifyOtp response
    private val _responseVerifyOtpCode = MutableStateFlow<Resource<ResponseVerifyCode?>>(
        Resource.none(null)
    )
    val responseVerifyOtpCode: StateFlow<Resource<ResponseVerifyCode?>> =
        _responseVerifyOtpCode.asStateFlow()


    fun verifyOtpCode() {
        viewModelScope.launch(Dispatchers.IO) {

            _responseVerifyOtpCode.emit(Resource.loading(null))

            // A fixed 1.5-second pause comes before any work, so loading is always shown at least
            // that long.
            delay(1500)

            // An empty token is only reported to analytics; the request is still sent with it.
            if (confirmToken.isEmpty()) {
                Analytics.trackEvent(
                    "Null Confirm Token",
                    hashMapOf(
                        "Confirm Token is Empty UserType" to "Owner",
                        "Confirm Token is Empty National Id" to nationalId,
                        "Confirm Token is Empty Phone Number" to phoneNumber,
                    )
                )
            }

            val response = ownerLoginNetworkRepository.postOwnerVerifyCode(
                phoneNumber = phoneNumber.persianToEnglish(),
                smsVerifyCode = otpCode.value.inputString.persianToEnglish(),
                phoneConfirmToken = confirmToken,
            )

            // On a failed HTTP response the error body is emitted and the coroutine returns, so no
            // tokens are stored.
            if (!response.isSuccessful) {
                _responseVerifyOtpCode.emit(Resource.error(response.errorBody(), null))
                return@launch
            }

            // A null body skips token storage but still reaches the success emit below, carrying
            // null data. Inside apply, the phone number is qualified so the view model's field is
            // used, not the response's.
            response.body()?.apply {
                accessTokenRepository.setNewAccessToken(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    expiresIn = expiresIn,
                    null,
                    phoneNumber = this@OwnerLoginOTPVerificationViewModel.phoneNumber.persianToEnglish(),
                    userType = UserType.USER_TYPE_OWNER
                )
            }

            // A second 1.5-second pause follows token storage and comes before the success emit.
            delay(1500)

            _responseVerifyOtpCode.emit(Resource.success(response.body()))

        }
    }


    fun resendVerifyCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseResendVerifyCode.emit(Resource.loading(null))
            val postOtpRequest = PostOtpRequest(
                MobileNumber = phoneNumber,
                NationalId = nationalId,
            )
            ownerLoginNetworkRepository.postOwnerLoginByPhoneNumber(
                model = postOtpRequest,
            ).apply {
                if (this.isSuccessful) {
                    // confirmToken changes only when the response carries a token; otherwise the
                    // earlier one stays for the next verify.
                    this.body()?.token?.let {
                        confirmToken = it
                    }
                    _responseResendVerifyCode.emit(Resource.success(this.body()))
                } else {
                    _responseResendVerifyCode.emit(Resource.error(this.errorBody(), null))
                }
            }
        }
    }


}

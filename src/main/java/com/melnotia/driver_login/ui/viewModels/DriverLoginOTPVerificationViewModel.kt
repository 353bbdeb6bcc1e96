/*
 * Runs the driver's OTP verification screen. It keeps the typed code in SavedStateHandle and posts
 * it, with the phone number and confirm token, to the driver login repository. On success it
 * stores the returned tokens. It reports loading, error and success states for verify and resend
 * through two StateFlows. Callers must assign confirmToken, nationalId and phoneNumber before
 * calling either method. A successful resend that returns a token replaces confirmToken, so a
 * later verify sends the new token.
 */
package com.melnotia.driver_login.ui.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.microsoft.appcenter.analytics.Analytics
import com.melnotia.core.data.Resource
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.repository.driver.DriverLoginNetworkRepository
import com.melnotia.core.network.repository.token.AccessTokenRepository
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DriverLoginOTPVerificationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val driverLoginNetworkRepository: DriverLoginNetworkRepository,
    private val accessTokenRepository: AccessTokenRepository
) : ViewModel() {


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException inside the
     * launched coroutine, and the same applies to the two fields below.
     */
    lateinit var confirmToken : String
    lateinit var nationalId : String
    lateinit var phoneNumber : String


    // Saving State Handle To Reserve Entered Data For FormState Change
    val otpCode = savedStateHandle.getStateFlow(OTP_CODE, InputWrapper())

    // callBack From Api

    private val _responseVerifyOtpCode = MutableStateFlow<Resource<ResponseVerifyCode?>>(Resource.none(null))
    /**
     * Starts as Resource.none. Each call to verifyOtpCode then emits loading, followed by either
     * error or success.
     */
    val responseVerifyOtpCode  : StateFlow<Resource<ResponseVerifyCode?>> = _responseVerifyOtpCode.asStateFlow()


    private val _responseResendVerifyCode = MutableStateFlow<Resource<ResponseOtpRequest?>>(Resource.none(null))
    var responseResendVerifyCode  : StateFlow<Resource<ResponseOtpRequest?>> = _responseResendVerifyCode.asStateFlow()


    fun onOtpEntered(input: String) {
        // Writing through savedStateHandle is what updates otpCode. Clearing error removes any
        // earlier message as soon as the user types again.
        savedStateHandle[OTP_CODE] = otpCode.value.copy(inputString = input, error = null)
    }

    fun verifyOtpCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseVerifyOtpCode.emit(Resource.loading(null))
            // This pause and the one before the success emission add up to at least 3 seconds for
            // a successful verification.
            delay(1500)
            // An empty token is only reported to Analytics, and the request is still sent with it.
            if(confirmToken.isEmpty()){
                val hashMap = hashMapOf<String, String>()
                hashMap["Confirm Token is Empty UserType"] = "Driver"
                hashMap["Confirm Token is Empty National Id"] = nationalId
                hashMap["Confirm Token is Empty Phone Number"] = phoneNumber
                Analytics.trackEvent("Null Confirm Token", hashMap)
            }

            // persianToEnglish converts Persian numerals, so a code typed with Persian digits
            // reaches the API as ASCII digits.
            val phoneNumberNormalize = phoneNumber.persianToEnglish()
            val otpEntered = otpCode.value.inputString.persianToEnglish()

            val response = driverLoginNetworkRepository.postDriverVerifyCode(
                phoneNumber = phoneNumberNormalize,
                smsVerifyCode = otpEntered,
                phoneConfirmToken = confirmToken
            )

            if (response.isSuccessful) {
                // Tokens are saved before success is emitted, so observers reacting to success
                // find them stored. A successful response with a null body saves nothing but still
                // emits success with null.
                response.body()?.let { tokenData ->
                    accessTokenRepository.setNewAccessToken(
                        tokenData.accessToken,
                        tokenData.refreshToken,
                        tokenData.expiresIn,
                        null,
                        phoneNumber.persianToEnglish(),
                        UserType.USER_TYPE_DRIVER
                    )
                }
            } else {
                _responseVerifyOtpCode.emit(Resource.error(response.errorBody(), null))
                // Returning here skips the second delay and the success emission.
                return@launch
            }
            delay(1500)
            _responseVerifyOtpCode.emit(Resource.success(response.body()))
        }
    }

    fun resendVerifyCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseResendVerifyCode.emit(Resource.loading(null))
            val response =driverLoginNetworkRepository.postDriverLoginByPhoneNumber(
                model = PostOtpRequest(
                    MobileNumber = phoneNumber,
                    NationalId = nationalId
                )
            )
            if(response.isSuccessful){
                response.body()?.let {
                    // A null token leaves the previous confirmToken in place.
                    it.token?.let {token->
                        confirmToken = token
                    }
                }
                _responseResendVerifyCode.emit(Resource.success(response.body()))
            }else{
                _responseResendVerifyCode.emit(Resource.error(response.errorBody(), null))
            }
        }
    }
}

/*
 * Runs the OTP step of a company-owner login. The typed code is kept in saved state, then sent to
 * the server with the phone number and confirm token. On success, the returned access and refresh
 * tokens are stored for a company-owner user. Verify and resend results are exposed as state flows
 * that start at none, become loading, then success or error. confirmToken, nationalId and
 * phoneNumber are lateinit, so they must be set before either request runs, and a resend can
 * replace confirmToken.
 */
package com.melnotia.company_login.ui.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.Resource
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerLoginNetworkRepository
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
class CompanyOwnerLoginOTPVerificationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val companyOwnerLoginNetworkRepository: CompanyOwnerLoginNetworkRepository,
    private val accessTokenRepository: AccessTokenRepository
) : ViewModel() {

    /**
     * Backed by SavedStateHandle under OTP_CODE, so the typed code survives process recreation and
     * changes only when the handle entry is written.
     */
    val otpCode: StateFlow<InputWrapper> = savedStateHandle.getStateFlow(
        key = OTP_CODE,
        initialValue = InputWrapper()
    )

    lateinit var confirmToken: String
    lateinit var nationalId: String
    lateinit var phoneNumber: String

    private val _responseVerifyOtpCode: MutableStateFlow<Resource<ResponseVerifyCode?>> =
        MutableStateFlow(Resource.none(null))
    val responseVerifyOtpCode = _responseVerifyOtpCode.asStateFlow()

    private val _responseResendVerifyCode: MutableStateFlow<Resource<ResponseOtpRequest?>> =
        MutableStateFlow(Resource.none(null))
    var responseResendVerifyCode = _responseResendVerifyCode.asStateFlow()

    fun onOtpEntered(input: String) {
        // Writing the handle entry, not the flow, is what makes otpCode emit the new value.
        savedStateHandle[OTP_CODE] = otpCode.value.copy(input, null)
    }

    fun verifyOtpCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseVerifyOtpCode.emit(Resource.loading(null))
            delay(1500)
            // Both the phone number and the entered code pass through persianToEnglish before they
            // are sent, while confirmToken goes as stored.
            val response = companyOwnerLoginNetworkRepository.postCompanyVerifyCode(
                phoneNumber.persianToEnglish(), otpCode.value.inputString.persianToEnglish(), confirmToken
            )
            // A successful response with a null body still emits success with null data, and no
            // tokens are stored.
            if (response.isSuccessful) {
                response.body()?.let {
                    accessTokenRepository.setNewAccessToken(
                        it.accessToken,
                        it.refreshToken,
                        it.expiresIn,
                        null,
                        phoneNumber.persianToEnglish(),
                        UserType.USER_TYPE_COMPANY_OWNER
                    )
                }
                // Success is emitted only after setNewAccessToken has returned, so observers see
                // the tokens already saved.
                delay(1500)
                _responseVerifyOtpCode.emit(Resource.success(response.body()))
            } else {
                // The raw error body is passed along with null data, leaving its parsing to the
                // observer.
                _responseVerifyOtpCode.emit(Resource.error(response.errorBody(), null))
            }
        }
    }

    fun resendVerifyCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseResendVerifyCode.emit(Resource.loading(null))
            val postOtpRequest = PostOtpRequest(phoneNumber, nationalId)
            val response =
                companyOwnerLoginNetworkRepository.postCompanyLoginByPhoneNumber(postOtpRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    // A null token keeps the previous confirmToken, which later verify calls will
                    // use.
                    it.token?.let { token ->
                        confirmToken = token
                    }
                }
                _responseResendVerifyCode.emit(Resource.success(response.body()))
            } else {
                _responseResendVerifyCode.emit(Resource.error(response.errorBody(), null))
            }
        }
    }
}

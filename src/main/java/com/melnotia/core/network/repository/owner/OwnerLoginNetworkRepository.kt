/*
 * Groups the owner login requests over one injected OwnerNetworkLoginHelper: an OTP request by
 * phone number, SMS code verification, username and password login, and captcha fetching. Every
 * method is a suspend pass-through that returns the helper's Retrofit Response without reading it,
 * so success, error bodies and exceptions all reach the caller.
 */
package com.melnotia.core.network.repository.owner

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.retrofit.api.owner.login.OwnerNetworkLoginHelper
import javax.inject.Inject
import retrofit2.Response

class OwnerLoginNetworkRepository @Inject constructor(
    private val ownerNetworkLoginHelper: OwnerNetworkLoginHelper
) {

    suspend fun postOwnerLoginByPhoneNumber(model: PostOtpRequest): Response<ResponseOtpRequest> {
        return ownerNetworkLoginHelper.postOwnerLoginByPhoneNumber(model)
    }

    suspend fun postOwnerVerifyCode(
        phoneNumber: String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String? = null,
        captchaText: String? = null
    ): Response<ResponseVerifyCode> {
        // orEmpty turns a null captcha id or text into an empty string, so the helper always
        // receives non-null values; a caller that passes neither sends two empty strings.
        return ownerNetworkLoginHelper.postOwnerVerifyCode(
            phoneNumber = phoneNumber,
            smsVerifyCode = smsVerifyCode,
            phoneConfirmToken = phoneConfirmToken,
            captchaId = captchaId.orEmpty(),
            captchaText = captchaText.orEmpty()
        )
    }

    /**
     * Unlike the verify call, both captcha values are required here and forwarded without
     * substitution.
     */
    suspend fun postOwnerLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName> {
        return ownerNetworkLoginHelper.postOwnerLoginByUserNameAndPassword(
            userName = userName,
            password = password,
            captchaId = captchaId,
            captchaText = captchaText
        )
    }

    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha> {
        return ownerNetworkLoginHelper.getCaptchaPicture()
    }

}

/*
 * Wraps the driver login calls of one injected helper: phone-number OTP request, code
 * verification, username-and-password login and captcha fetch. Each method forwards its arguments
 * in order and returns the helper's Response unchanged.
 */
package com.melnotia.core.network.repository.driver

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginHelper
import javax.inject.Inject
import retrofit2.Response

class DriverLoginNetworkRepository @Inject constructor(
    private val driverNetworkLoginHelper: DriverNetworkLoginHelper
) {
    suspend fun postDriverLoginByPhoneNumber(
        model: PostOtpRequest
    ): Response<ResponseOtpRequest> =
        driverNetworkLoginHelper.postDriverLoginByPhoneNumber(
            model = model
        )

    /**
     * The captcha fields are optional here and turned into empty strings by orEmpty, so the helper
     * never receives null; for example, a call that omits captchaId sends "" in its place.
     */
    suspend fun postDriverVerifyCode(
        phoneNumber: String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String? = null,
        captchaText: String? = null
    ): Response<ResponseVerifyCode> = driverNetworkLoginHelper.postDriverVerifyCode(
        phoneNumber,
        smsVerifyCode,
        phoneConfirmToken,
        captchaId.orEmpty(),
        captchaText.orEmpty()
    )

    /**
     * Unlike postDriverVerifyCode, both captcha fields are non-null parameters with no defaults,
     * so a caller has to supply them on every call.
     */
    suspend fun postDriverLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName> =
        driverNetworkLoginHelper.postDriverLoginByUserNameAndPassword(
            userName,
            password,
            captchaId,
            captchaText
        )

    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha> =
        driverNetworkLoginHelper.getCaptchaPicture()
}

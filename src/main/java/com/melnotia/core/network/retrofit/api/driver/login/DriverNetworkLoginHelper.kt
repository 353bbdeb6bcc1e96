/*
 * Lets callers depend on this interface instead of the Retrofit interface for the driver login
 * calls. Each method mirrors one endpoint and keeps its raw Response result.
 */
package com.melnotia.core.network.retrofit.api.driver.login

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import retrofit2.Response

interface DriverNetworkLoginHelper {

    suspend fun postDriverLoginByPhoneNumber(model: PostOtpRequest): Response<ResponseOtpRequest>
    /**
     * The arguments are positional and map, in order, to the PhoneNumber, SmsVerificationCode,
     * PhoneConfirmationToken, CaptchaId and CaptchaText fields; swapping two strings still
     * compiles but sends the wrong values.
     */
    suspend fun postDriverVerifyCode(phoneNumber: String, smsVerifyCode: String, phoneConfirmToken: String,captchaId: String,captchaText: String): Response<ResponseVerifyCode>

    /**
     * There is no grant_type parameter here, so the API default is what gets sent.
     */
    suspend fun postDriverLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName>

    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha>

}

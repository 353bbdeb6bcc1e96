package com.melnotia.core.network.retrofit.api.company.login

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import retrofit2.Response

/**
 * Callers depend on this interface, not the Retrofit API. A non-2xx status comes back as a
 * Response value to check, while connection failures still throw.
 */
interface CompanyNetworkLoginHelper {
    // get captcha picture from server to verify login
    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha>

    // post verify by login company owner phone number
    suspend fun postCompanyLoginByPhoneNumber(
        model: PostOtpRequest
    ): Response<ResponseOtpRequest>

    // post login verify code received by SMS
    suspend fun postCompanyVerifyCode(
        phoneNumber : String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String,
        captchaText: String,
    ): Response<ResponseVerifyCode>

    // post verify by login company self user name and password
    suspend fun postCompanyLoginByUserNameAndPassword(
        userName : String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName>
}

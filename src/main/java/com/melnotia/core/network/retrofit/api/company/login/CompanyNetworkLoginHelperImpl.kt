/*
 * Implements CompanyNetworkLoginHelper by forwarding each call unchanged to the injected
 * CompanyNetworkLoginApi. There is no retry, mapping or error handling, so failures come back in
 * the Response exactly as Retrofit produced them.
 */
package com.melnotia.core.network.retrofit.api.company.login

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import javax.inject.Inject
import retrofit2.Response

class CompanyNetworkLoginHelperImpl @Inject constructor(
    private val networkApi: CompanyNetworkLoginApi
) : CompanyNetworkLoginHelper {

    override suspend fun postCompanyLoginByPhoneNumber(model: PostOtpRequest): Response<ResponseOtpRequest> {
        return networkApi.postLoginByPhoneNumber(model)
    }

    override suspend fun postCompanyVerifyCode(
        phoneNumber: String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyCode> {
        // Arguments are passed by position, so their order must match postVerifyCode: phone
        // number, SMS code, confirmation token, captcha id, captcha text.
        return networkApi.postVerifyCode(
            phoneNumber,
            smsVerifyCode,
            phoneConfirmToken,
            captchaId,
            captchaText
        )
    }

    override suspend fun postCompanyLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName> {
        // captchaId and captchaText are named because grant_type sits between password and them.
        // Skipping grant_type this way lets it keep its "password" default.
        return networkApi.postLoginByUserNameAndPassword(
            userName, password, captchaId = captchaId, captchaText = captchaText
        )
    }

    override suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha> =
        networkApi.getCaptchaPicture()
}

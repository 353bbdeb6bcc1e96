/*
 * Suspend wrappers over CompanyNetworkLoginHelper that cover phone OTP login, code verification,
 * username/password login and captcha fetching. Each call is forwarded to the helper, and its
 * Retrofit Response comes back untouched. Only the verify call changes its input, by turning null
 * captcha values into empty strings. The class keeps no state, so any flow order, such as fetching
 * a captcha before logging in, is up to the caller.
 */
package com.melnotia.core.network.repository.companyOwner

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginHelper
import javax.inject.Inject
import retrofit2.Response

class CompanyOwnerLoginNetworkRepository @Inject constructor(
    private val ownerNetworkLoginHelper: CompanyNetworkLoginHelper
) {

    /**
     * The request model is forwarded whole; its fields are not read here.
     */
    suspend fun postCompanyLoginByPhoneNumber(
        model: PostOtpRequest
    ): Response<ResponseOtpRequest> {
        return ownerNetworkLoginHelper.postCompanyLoginByPhoneNumber(model)
    }

    /**
     * Captcha id and text are optional with null defaults, so callers can verify the code without
     * a captcha.
     */
    suspend fun postCompanyVerifyCode(
        phoneNumber: String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String? = null,
        captchaText: String? = null
    ): Response<ResponseVerifyCode> {
        // orEmpty turns a null captcha id or text into an empty string, so the helper always
        // receives non-null Strings.
        return ownerNetworkLoginHelper.postCompanyVerifyCode(
            phoneNumber,
            smsVerifyCode,
            phoneConfirmToken,
            captchaId.orEmpty(),
            captchaText.orEmpty()
        )
    }

    /**
     * Unlike the verify call, the captcha fields here are non-null parameters and are passed
     * through without conversion.
     */
    suspend fun postCompanyLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName> {
        return ownerNetworkLoginHelper.postCompanyLoginByUserNameAndPassword(
            userName,
            password,
            captchaId,
            captchaText
        )
    }

    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha> {
        return ownerNetworkLoginHelper.getCaptchaPicture()
    }
}

/*
 * Implements OwnerNetworkLoginHelper by forwarding each call to the injected OwnerNetworkLoginApi.
 * It renames methods where the two interfaces differ but never changes arguments or results, so
 * HTTP errors stay inside Response.
 */
package com.melnotia.core.network.retrofit.api.owner.login

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import javax.inject.Inject
import retrofit2.Response

class OwnerNetworkLoginHelperImpl @Inject constructor(private val networkApi: OwnerNetworkLoginApi) :
    OwnerNetworkLoginHelper {
    override suspend fun postOwnerLoginByPhoneNumber(model: PostOtpRequest): Response<ResponseOtpRequest> {
        return networkApi.postLoginByPhoneNumber(model)
    }

    override suspend fun postOwnerVerifyCode(
        phoneNumber: String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyCode> {
        // The arguments go positionally, matching the API's field order one to one.
        return networkApi.postVerifyCode(
            phoneNumber,
            smsVerifyCode,
            phoneConfirmToken,
            captchaId,
            captchaText
        )
    }

    override suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha> {
        return networkApi.getCaptchaPicture()
    }

    override suspend fun postOwnerLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName> {
        // captchaId and captchaText are named because grant_type sits before them with a default.
        // Passed positionally, captchaId would fill grant_type instead. Leaving grant_type out
        // sends the value password.
        return networkApi.postLoginByUserNameAndPassword(
            userName,
            password,
            captchaId = captchaId,
            captchaText = captchaText
        )
    }

}

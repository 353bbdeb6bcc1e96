/*
 * Implements the driver login helper by forwarding each call unchanged to the injected Retrofit
 * interface. It adds no retries, no mapping and no error handling. HTTP errors come back inside
 * the Response, while network failures are thrown as exceptions from the suspend call.
 */
package com.melnotia.core.network.retrofit.api.driver.login

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import javax.inject.Inject
import retrofit2.Response

/**
 * The constructor is injected through javax.inject, so the dependency graph must provide a
 * DriverNetworkLoginApi.
 */
class DriverNetworkLoginHelperImpl @Inject constructor(private val networkApi: DriverNetworkLoginApi) :
    DriverNetworkLoginHelper {

    override suspend fun postDriverLoginByPhoneNumber(model: PostOtpRequest): Response<ResponseOtpRequest> =
        networkApi.postLoginByPhoneNumber(model)


    /**
     * The return type is inferred from the API call as Response<ResponseVerifyCode>, so a change
     * to that signature breaks this override at compile time.
     */
    override suspend fun postDriverVerifyCode(
        phoneNumber: String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String,
        captchaText: String
    ) = networkApi.postVerifyCode(phoneNumber, smsVerifyCode, phoneConfirmToken, captchaId, captchaText)

    /**
     * Named arguments are needed because grant_type sits between password and captchaId; leaving
     * grant_type out means "password" is sent.
     */
    override suspend fun postDriverLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName> = networkApi.postLoginByUserNameAndPassword(
        userName = userName,
        password = password, captchaId = captchaId, captchaText = captchaText
    )

    override suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha> =
        networkApi.getCaptchaPicture()

}

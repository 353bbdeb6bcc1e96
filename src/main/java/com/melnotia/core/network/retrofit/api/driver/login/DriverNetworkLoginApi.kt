/*
 * Declares the Retrofit endpoints for the driver login flow: posting a phone login request,
 * confirming an SMS code together with a captcha, signing in with user name and password, and
 * fetching a captcha. Retrofit builds the implementation from the annotations. Each suspend call
 * returns the raw Response, so callers must check the HTTP status and read the body or error body
 * themselves.
 */
package com.melnotia.core.network.retrofit.api.driver.login

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface DriverNetworkLoginApi {

    @POST("api/Driver/VerifyAuthenticateBySms")
    suspend fun postLoginByPhoneNumber(
        @Body model: PostOtpRequest,
    ): Response<ResponseOtpRequest>

    /**
     * Form-encoded, so each argument is sent as a named form field rather than as a JSON body.
     */
    @FormUrlEncoded
    @POST("api/Jwt/AuthenticateBySms")
    suspend fun postVerifyCode(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("SmsVerificationCode") smsVerifyCode: String,
        @Field("PhoneConfirmationToken") phoneConfirmToken: String,
        @Field("CaptchaId") captchaId: String,
        @Field("CaptchaText") captchaText: String,
    ): Response<ResponseVerifyCode>

    /**
     * grant_type defaults to "password" but comes before captchaId and captchaText, which have no
     * defaults, so callers that skip it must pass the later arguments by name.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun postLoginByUserNameAndPassword(
        @Field("Username") userName: String,
        @Field("Password") password: String,
        @Field("grant_type") grant_type: String = "password",
        @Field("CaptchaId") captchaId: String,
        @Field("CaptchaText") captchaText: String,
    ): Response<ResponseVerifyUserName>

    /**
     * Takes no arguments and returns the captcha model as it is.
     */
    @GET("api/security/GetCaptcha")
    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha>

}

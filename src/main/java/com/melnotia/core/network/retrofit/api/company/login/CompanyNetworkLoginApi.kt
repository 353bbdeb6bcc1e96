/*
 * Declares the Retrofit calls for company-owner login. The calls fetch a captcha, request
 * verification by phone number, send back the SMS code, and log in with user name and password.
 * Each call is a suspend function that returns the raw Retrofit Response, so callers check the
 * status and body themselves.
 */
package com.melnotia.core.network.retrofit.api.company.login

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

interface CompanyNetworkLoginApi {

    // define company get captcha picture
    @GET("api/security/GetCaptcha")
    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha>

    /**
     * PostOtpRequest goes as the request body, serialized by whatever converter the Retrofit
     * instance is built with.
     */
    @POST("api/CompanyOwner/VerifyAuthenticateBySms")
    suspend fun postLoginByPhoneNumber(
        @Body model: PostOtpRequest
    ): Response<ResponseOtpRequest>

    @POST("api/Jwt/AuthenticateBySms")
    @FormUrlEncoded
    suspend fun postVerifyCode(
        @Field("PhoneNumber") phoneNumber : String,
        @Field("SmsVerificationCode") smsVerifyCode: String,
        @Field("PhoneConfirmationToken") phoneConfirmToken: String,
        @Field("CaptchaId") captchaId: String,
        @Field("CaptchaText") captchaText: String,
    ): Response<ResponseVerifyCode>

    /**
     * grant_type defaults to "password", so callers that omit it send grant_type=password. Because
     * the default sits before the captcha parameters, those must be passed by name when it is
     * skipped.
     */
    @POST("oauth/token")
    @FormUrlEncoded
    suspend fun postLoginByUserNameAndPassword(
        @Field("Username") userName : String,
        @Field("Password") password: String,
        @Field("grant_type") grant_type:String="password",
        @Field("CaptchaId") captchaId: String,
        @Field("CaptchaText") captchaText: String
    ): Response<ResponseVerifyUserName>

}

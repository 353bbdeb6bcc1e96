/*
 * Declares the Retrofit calls for owner sign-in: posting a phone number, posting an SMS
 * verification code, signing in with user name and password, and fetching a captcha. Both sign-in
 * posts are form-encoded and carry CaptchaId and CaptchaText fields. The phone-number call instead
 * sends a JSON body.
 */
package com.melnotia.core.network.retrofit.api.owner.login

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

interface OwnerNetworkLoginApi {
    @POST("api/Owner/VerifyAuthenticateBySms")
    suspend fun postLoginByPhoneNumber(@Body model: PostOtpRequest): Response<ResponseOtpRequest>

    @FormUrlEncoded
    @POST("api/Jwt/AuthenticateBySms")
    suspend fun postVerifyCode(
        @Field("PhoneNumber") phoneNumber: String,
        @Field("SmsVerificationCode") smsVerifyCode: String,
        @Field("PhoneConfirmationToken") phoneConfirmToken: String,
        @Field("CaptchaId") captchaId: String,
        @Field("CaptchaText") captchaText: String
    ): Response<ResponseVerifyCode>

    /**
     * grant_type defaults to password and sits between password and captchaId. A caller who omits
     * it must pass the captcha arguments by name.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun postLoginByUserNameAndPassword(
        @Field("Username") userName: String,
        @Field("Password") password: String,
        @Field("grant_type") grant_type: String = "password",
        @Field("CaptchaId") captchaId: String,
        @Field("CaptchaText") captchaText: String
    ): Response<ResponseVerifyUserName>

    @GET("api/security/GetCaptcha")
    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha>
}

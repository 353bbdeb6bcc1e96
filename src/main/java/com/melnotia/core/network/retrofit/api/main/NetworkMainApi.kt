/*
 * Declares the Retrofit service for general calls. Each suspend method becomes one HTTP request.
 * Its path is resolved against the client's base URL, or taken whole from the url argument where
 * that argument is marked @Url. Results come back wrapped in Response, so an HTTP error status
 * arrives with isSuccessful false instead of being thrown, while transport failures throw from the
 * suspend call.
 */
package com.melnotia.core.network.retrofit.api.main

import com.melnotia.core.network.model.ResponseHelpLink
import com.melnotia.core.network.model.main.ResponseComplaintViolationType
import com.melnotia.core.network.model.main.ResponseEnumInfoItem
import com.melnotia.core.network.model.main.ResponseLatestOTPItem
import com.melnotia.core.network.model.main.ResponseProvinceDTO
import com.melnotia.core.network.postModel.driver.ChangePhoneNumber
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface NetworkMainApi {
    @POST("api/Driver/ChangeMobileNumber")
    suspend fun postChangePhoneNumber(@Body model: ChangePhoneNumber): Response<Void>

    /**
     * FormUrlEncoded sends RefreshToken as a form field. Response<Void> carries no body, so
     * callers can only check the status.
     */
    @FormUrlEncoded
    @POST("api/Jwt/Logout")
    suspend fun postLogoutUser(@Field("RefreshToken") refreshToken: String): Response<Void>

    @GET("api/Setting/GetPublicSetting")
    suspend fun getHelpLink(): Response<List<ResponseHelpLink>>

    @GET("api/app/MinimumDriversINQApkVersion")
    suspend fun getForceAppVersionCode(): Response<String>

    @GET("api/general/GetEnumInfo")
    suspend fun getEnumInfo(@Query("enumName") enumName: String): Response<List<ResponseEnumInfoItem>>

    @GET
    suspend fun getProvinceDTO(
        @Url url: String
    ): Response<ResponseProvinceDTO>

    @GET
    suspend fun getViolationTypeCodeOdata(
        @Url url: String
    ): Response<ResponseComplaintViolationType>

    @GET("api/OTP/Latest")
    suspend fun getLatestOTP(): Response<List<ResponseLatestOTPItem>>
}

/*
 * Declares the Retrofit endpoint that posts a username and refresh token to oauth/token.
 */
package com.melnotia.core.network.retrofit.api.refreshToken

import com.melnotia.core.network.model.ResponseRefreshToken
import com.melnotia.core.network.retrofit.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NetworkRefreshTokenApi {

    /**
     * Sends both fields as a URL-encoded form body, with the field names cased exactly as written.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun postRefreshUserToken(
        @Field("Username") userName: String,
        @Field("RefreshToken") refreshToken: String
    ): ApiResult<ResponseRefreshToken>

}

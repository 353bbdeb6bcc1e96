/*
 * Holds a verify-code reply; Moshi maps snake_case keys to camelCase properties, and only
 * token_type is nullable.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ResponseVerifyCode(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "token_type") val tokenType: String? = null,
    @Json(name = "expires_in") val expiresIn: Int,
)

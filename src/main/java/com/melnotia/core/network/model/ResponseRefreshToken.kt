/*
 * Holds a token refresh reply, read by Moshi or kotlinx.serialization through its snake_case
 * property names.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ResponseRefreshToken(
    val access_token: String,
    val refresh_token: String,
    val token_type: String,
    val expires_in: Int
)

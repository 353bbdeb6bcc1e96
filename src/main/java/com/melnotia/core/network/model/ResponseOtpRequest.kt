/*
 * Holds the reply to an OTP request; Token is non-null with no default, so a Kotlin-aware Moshi
 * adapter rejects a reply without it, while the status fields stay optional.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ResponseOtpRequest(
    @Json(name = "Token") val token: String,
    @Json(name = "Status") val status: Int? = null,
    @Json(name = "StatusDisplayTitle") val statusDisplayTitle: String? = null,
    @Json(name = "StatusDescription") val statusDescription: String? = null,
)

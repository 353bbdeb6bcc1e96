/*
 * Holds the fields of an error body the server sends, all optional and defaulting to null, with
 * Json names mapping the capitalised keys, the extensions object, the captcha flag and per-field
 * error lists.
 */
package com.melnotia.core.network.retrofit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerErrorResponse(
    val type: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val instance: String? = null,
    @Json(name = "extensions") val extensions: ErrorExtensions? = null,
    @Json(name = "RequiresCaptchaOnNextTry") val requiresCaptchaOnNextTry: Boolean? = null,
    @Json(name = "errors") val errors: Map<String, List<String>>? = null,
    @Json(name = "Description") val description: String? = null,
    @Json(name = "FailureCategory") val failureCategory: String? = null,
)

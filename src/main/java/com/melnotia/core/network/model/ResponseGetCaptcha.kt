/*
 * Carries a captcha and its id, read from the capitalized keys Captcha and Id; either may be null.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ResponseGetCaptcha(
    @Json(name = "Captcha") val captcha: String? = null,
    @Json(name = "Id") val id: String? = null,
)

/*
 * Moshi wrapper for a nullable list of latest-OTP items, stored under a key of the same name.
 */
package com.melnotia.core.network.model.main

import com.squareup.moshi.Json

data class ResponseLatestOTP(
    @Json(name = "ResponseLatestOTP")
    val responseLatestOTP: List<ResponseLatestOTPItem>? = null
)

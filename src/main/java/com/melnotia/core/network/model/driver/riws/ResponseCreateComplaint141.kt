/*
 * Maps a JSON reply with a required Message string, plus an AutoID and an integer StatusCode that
 * both default to null.
 */
package com.melnotia.core.network.model.driver.riws

import com.squareup.moshi.Json

data class ResponseCreateComplaint141(
    @Json(name = "Message")
    val message: String,
    @Json(name = "AutoID")
    val autoID: String? = null,
    @Json(name = "StatusCode")
    val statusCode: Int? = null
)

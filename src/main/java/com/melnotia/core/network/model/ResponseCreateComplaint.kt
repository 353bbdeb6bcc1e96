/*
 * Reads the lowercase "id" key of a JSON response into a nullable string.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.Json

data class ResponseCreateComplaint(
    @Json(name = "id")
    val id: String? = null
)

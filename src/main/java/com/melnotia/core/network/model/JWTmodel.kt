package com.melnotia.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The claims of the access token's payload that the app stores: the user name (unique_name), the
 * full name, the user id (nameid) and the role.
 */
@JsonClass(generateAdapter = false)
data class JWTmodel(
    @Json(name = "unique_name") val uniqueName: String? = null,
    @Json(name = "FullName") val fullName: String? = null,
    val nameid: String? = null,
    val role: String? = null,
)

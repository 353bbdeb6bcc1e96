/*
 * Holds one help link read from the JSON keys Id, Name, Title and Value; every field is nullable
 * and defaults to null.
 */
package com.melnotia.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ResponseHelpLink(
    @Json(name = "Id") val id: String? = null,
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Title") val title: String? = null,
    @Json(name = "Value") val value: String? = null,
)

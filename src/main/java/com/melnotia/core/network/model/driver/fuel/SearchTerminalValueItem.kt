/*
 * Moshi model of one terminal search result, with name, coordinates and province fields.
 */
package com.melnotia.core.network.model.driver.fuel

import com.squareup.moshi.Json

/**
 * Name is the only required non-null property, so decoding fails if its key is missing or null.
 */
data class SearchTerminalValueItem(
    @Json(name = "ProvinceId") val provinceId: Any? = null,
    @Json(name = "FullName") val fullName: String? = null,
    @Json(name = "ProvinceName") val provinceName: String? = null,
    @Json(name = "Name")
    val name: String,
    @Json(name = "Id") val id: String? = null,
    @Json(name = "Longitude") val longitude: Double? = null,
    @Json(name = "Latitude") val latitude: Double? = null,
    @Json(name = "IsIntermediate") val isIntermediate: Boolean? = null
)

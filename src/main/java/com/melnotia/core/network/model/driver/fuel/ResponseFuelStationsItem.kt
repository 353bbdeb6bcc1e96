/*
 * Maps one fuel station JSON object onto Kotlin properties, taking each key from the capitalised
 * name in its @Json annotation.
 */
package com.melnotia.core.network.model.driver.fuel

import com.squareup.moshi.Json

/**
 * Only latitude and longitude are non-null and have no default, so the constructor requires both;
 * every other field may be absent and then stays null.
 */
data class ResponseFuelStationsItem(

    @Json(name = "Status")
    val status: Int? = null,

    @Json(name = "FuelStationTypeDisplayName")
    val fuelStationTypeDisplayName: String? = null,

    @Json(name = "CreatedTime")
    val createdTime: String? = null,

    @Json(name = "GEOLocation")
    val gEOLocation: String? = null,

    @Json(name = "FuelStationType")
    val fuelStationType: Int? = null,

    @Json(name = "Latitude")
    val latitude: Double,

    @Json(name = "Code")
    val code: String? = null,

    @Json(name = "Longitude")
    val longitude: Double,

    @Json(name = "FuelStationTypeName")
    val fuelStationTypeName: String? = null,

    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Region")
    val region: String? = null,

    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "District")
    val district: String? = null
)

/*
 * Holds one row of an owner's fuel use list, mapping the server's capitalized JSON keys onto
 * Kotlin properties.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so missing keys are left as nulls.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerFuelConsumeListItem(
    @Json(name = "Period")
    val period: String? = null,
    @Json(name = "Fuel")
    val fuel: Double? = null,
    @Json(name = "Year")
    val year: Int? = null,
    @Json(name = "Month")
    val month: Int? = null,
    @Json(name = "VehicleSmartCardNumber")
    val vehicleSmartCardNumber: String? = null,
    @Json(name = "VehicleDocNumber")
    val vehicleDocNumber: String? = null
)

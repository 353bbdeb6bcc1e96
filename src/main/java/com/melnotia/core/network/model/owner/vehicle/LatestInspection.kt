/*
 * Models a vehicle's most recent inspection record that Moshi reads from a JSON payload.
 */
package com.melnotia.core.network.model.owner.vehicle

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an absent key can stay null; issuedAt and
 * expiresAt are kept as plain strings, not parsed dates.
 */
data class LatestInspection(
    @Json(name = "ProvinceName") val provinceName: String? = null,
    @Json(name = "IssuedAt") val issuedAt: String? = null,
    @Json(name = "InspectionName") val inspectionName: String? = null,
    @Json(name = "InspectionCode") val inspectionCode: String? = null,
    @Json(name = "ExpiresAt") val expiresAt: String? = null,
    @Json(name = "Result") val result: String? = null,
    @Json(name = "IsValid") val isValid: Boolean? = null
)

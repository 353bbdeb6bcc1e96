/*
 * Moshi model for the geo-tracker status response. The @Json annotations bind the capitalized JSON
 * keys to camel-case properties. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves its property null. LatestInspection is a nested object decoded by its
 * own model.
 */
package com.melnotia.core.network.model.owner.vehicle

import com.squareup.moshi.Json

/**
 * Plaque3 is declared before Plaque2. JSON binding matches by key name, so this order does not
 * matter there, but positional constructor calls and componentN() follow it.
 */
data class ResponseGeoTrackerStatusDetails (
    @Json(name = "Status") val status: String? = null,
    @Json(name = "Message") val message: String? = null,
    @Json(name = "IsActive") val isActive: Boolean? = null,
    @Json(name = "IMEI") val iMEI: String? = null,
    @Json(name = "LastRecordedAt") val lastRecordedAt: String? = null,
    @Json(name = "FirstReceivedAt") val firstReceivedAt: String? = null,
    @Json(name = "ProviderName") val providerName: String? = null,
    @Json(name = "ProviderPhone") val providerPhone: String? = null,
    @Json(name = "ProviderWebsite") val providerWebsite: String? = null,
    @Json(name = "AlertCode") val alertCode: Int? = null,
    @Json(name = "AlertMessage") val alertMessage: String? = null,
    @Json(name = "LatestInspection") val latestInspection: LatestInspection? = null,
    @Json(name = "DisplayMessage") val displayMessage: String? = null,
    @Json(name = "Plaque1") val plaque1: String? = null,
    @Json(name = "Plaque3") val plaque3: String? = null,
    @Json(name = "Plaque2") val plaque2: String? = null,
    @Json(name = "Serial") val serial: String? = null,
    @Json(name = "TransitNumber") val transitNumber: String? = null
)

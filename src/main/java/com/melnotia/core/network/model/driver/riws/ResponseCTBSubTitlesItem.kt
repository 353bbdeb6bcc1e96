/*
 * Maps one item of a JSON list onto a Kotlin model, binding each property to its capitalized JSON
 * key through Moshi's @Json name.
 */
package com.melnotia.core.network.model.driver.riws

import com.squareup.moshi.Json

/**
 * Only autoID and title are non-null with no default, so a parsed item needs AutoID and Title; the
 * other six properties default to null.
 */
data class ResponseCTBSubTitlesItem(
    @Json(name = "Status")
    val status: String? = null,
    @Json(name = "PersianStatus")
    val persianStatus: String? = null,
    @Json(name = "FleetOrDriverType")
    val fleetOrDriverType: String? = null,
    @Json(name = "AutoID")
    val autoID: String,
    @Json(name = "PassengerTypeID")
    val passengerTypeID: String? = null,
    @Json(name = "Title")
    val title: String,
    @Json(name = "ComplaintsTransitAndBorderTitleID")
    val complaintsTransitAndBorderTitleID: String? = null,
    @Json(name = "FreightTypeID")
    val freightTypeID: String? = null
)

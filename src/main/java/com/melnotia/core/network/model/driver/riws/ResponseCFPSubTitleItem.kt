/*
 * Models one JSON record for Moshi, binding nine string properties to capitalized wire keys
 * through @Json.
 */
package com.melnotia.core.network.model.driver.riws

import com.squareup.moshi.Json

/**
 * No parameter has a default or is nullable, so building one needs all nine values, and the ID
 * fields are kept as strings.
 */
data class ResponseCFPSubTitleItem(

	@Json(name = "Status")
	val status: String,

	@Json(name = "PersianStatus")
	val persianStatus: String,

	@Json(name = "CategorizeSubTitleID")
	val categorizeSubTitleID: String,

	@Json(name = "FleetOrDriverType")
	val fleetOrDriverType: String,

	@Json(name = "AutoID")
	val autoID: String,

	@Json(name = "PassengerTypeID")
	val passengerTypeID: String,

	@Json(name = "Title")
	val title: String,

	@Json(name = "FreightTypeID")
	val freightTypeID: String,

	@Json(name = "TitleID")
	val titleID: String
)

/*
 * Models one JSON record for Moshi, binding four required string properties to capitalized keys
 * such as "AutoID".
 */
package com.melnotia.core.network.model.driver.riws

import com.squareup.moshi.Json

data class ResponseCFPCategorizedSubTitleItem(

	@Json(name = "Status")
	val status: String,

	@Json(name = "FleetOrDriverType")
	val fleetOrDriverType: String,

	@Json(name = "AutoID")
	val autoID: String,

	@Json(name = "Title")
	val title: String
)

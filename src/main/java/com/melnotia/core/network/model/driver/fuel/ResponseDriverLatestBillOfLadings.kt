/*
 * Holds one parsed JSON reply with a status code, a next allowed route type and an optional nested
 * bill of lading.
 */
package com.melnotia.core.network.model.driver.fuel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds no adapter for this class, so parsing relies on the adapter factories
 * given to the Moshi instance.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverLatestBillOfLadings(
    @Json(name = "Status") val status: Int? = null,
    @Json(name = "NextAllowedRouteType") val nextAllowedRouteType: Int? = null,
    @Json(name = "BillOfLading") val billOfLading: ResponseBillOfLading? = null
)

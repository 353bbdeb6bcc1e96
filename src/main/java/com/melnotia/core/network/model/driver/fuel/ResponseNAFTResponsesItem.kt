/*
 * Moshi model for one item of a response list; each JSON key in PascalCase maps to a camelCase
 * property, and fuel station items are decoded as a nested list.
 */
package com.melnotia.core.network.model.driver.fuel

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so absent keys decode as null; RouteStatus and
 * NaftResposeReasonType arrive as numbers beside their name strings.
 */
data class ResponseNAFTResponsesItem(
    @Json(name = "CreatedTime") val createdTime: String? = null,
    @Json(name = "RouteStatusName") val routeStatusName: String? = null,
    @Json(name = "NaftResposeActiveGS") val naftResposeActiveGS: String? = null,
    @Json(name = "Description") val description: String? = null,
    @Json(name = "NaftResposeReasonTypeName") val naftResposeReasonTypeName: String? = null,
    @Json(name = "BillOfLadingRouteId") val billOfLadingRouteId: String? = null,
    @Json(name = "RouteStatusDisplayName") val routeStatusDisplayName: String? = null,
    @Json(name = "NaftResposeReasonTypeDisplayName") val naftResposeReasonTypeDisplayName: String? = null,
    @Json(name = "FuelStations") val fuelStations: List<ResponseFuelStationsItem>? = null,
    @Json(name = "Id") val id: String? = null,
    @Json(name = "RouteStatus") val routeStatus: Int? = null,
    @Json(name = "NaftResposeReasonType") val naftResposeReasonType: Int? = null
)

/*
 * Data class grouping a bill-of-lading id, route type and location list, plus optional receiver
 * city and start coordinates that default to null.
 */
package com.melnotia.core.network.postModel.driver

data class StartRouteEmptyTruck(
    val BillOfLadingId: String,
    val ReceiverCityId: String? = null,
    val RouteType: Int,
    val Locations: List<Locations>,
    val StartLongitude: Double? = null,
    val StartLatitude: Double? = null
)

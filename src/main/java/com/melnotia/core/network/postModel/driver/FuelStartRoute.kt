/*
 * Carries a required lading ID and route type, while city and start coordinates default to null.
 */
package com.melnotia.core.network.postModel.driver

data class FuelStartRoute(
    val BillOfLadingId: String,
    val ReceiverCityId: String? = null,
    val RouteType: Int,
    val StartLongitude: Double? = null,
    val StartLatitude: Double? = null
)

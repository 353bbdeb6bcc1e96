/*
 * Carries a required route ID, while end time and coordinates default to null when omitted.
 */
package com.melnotia.core.network.postModel.driver

data class FuelEndRoute(
    val BillOfLadingRouteId: String,
    val EndDateTime: String? = null,
    val EndLongitude: Double? = null,
    val EndLatitude: Double? = null
)

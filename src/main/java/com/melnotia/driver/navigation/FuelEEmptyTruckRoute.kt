/*
 * Serializable navigation route carrying bolId, the next allowed route type and the receiver
 * terminal's details.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data class FuelEEmptyTruckRoute(
    val bolId: String,
    val nextAllowedRouteType: Int,
    val receiverTerminalFullName: String,
    val receiverTerminalCode: String,
)

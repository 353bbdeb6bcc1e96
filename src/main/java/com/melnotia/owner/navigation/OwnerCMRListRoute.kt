package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation route for Owner CMR list screen.
 *
 * @param year The selected year for the CMR calendar view
 * @param month The selected month number for the CMR calendar view
 * @param monthName The name of the selected month for display
 * @param vehicleSmartCardNumber The vehicle smart card number to load CMRs for
 */
@Serializable
data class OwnerCMRListRoute(
    val year: Int,
    val month: Int,
    val monthName: String,
    val vehicleSmartCardNumber: String
)

package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation route for Owner BOF list screen
 * 
 * @param year The selected year for the BOF calendar view
 * @param month The selected month number for the BOF calendar view
 * @param monthName The name of the selected month for display
 * @param vehicleSmartCardNumber The vehicle smart card number to load BOFs for
 */
@Serializable
data class OwnerBofListRoute(
    val year: Int,
    val month: Int,
    val monthName: String,
    val vehicleSmartCardNumber: String
)

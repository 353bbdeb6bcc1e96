/*
 * Serializable navigation route that selects a year, a month and a vehicle smart card.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OwnerFuelConsumeListRoute(
    val year:Int,
    val month:Int,
    val vehicleSmartCard:String,
)

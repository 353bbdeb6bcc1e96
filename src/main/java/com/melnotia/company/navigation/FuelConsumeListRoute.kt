/*
 * Holds a year, a month and a smart card string as serializable navigation arguments.
 */
package com.melnotia.company.navigation

import kotlinx.serialization.Serializable

@Serializable
data class FuelConsumeListRoute(
    val year: Int,
    val month: Int,
    val vehicleSmartCard: String,
)

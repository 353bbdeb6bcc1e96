/*
 * Serializable route with the same four fields as BofListRoute, but a distinct type.
 */
package com.melnotia.company.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CMRListRoute(
    val year : Int,
    val month : Int,
    val monthName : String,
    val vehicleSmartCardNumber : String
)

/*
 * Serializable route holding year, month, month name and vehicle smart card number.
 */
package com.melnotia.company.navigation

import kotlinx.serialization.Serializable

@Serializable
data class BofListRoute(
    val year :Int,
    val month : Int,
    val monthName :String,
    val vehicleSmartCardNumber : String
)

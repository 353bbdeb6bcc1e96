/*
 * Serializable route holding a year, month number, month name and vehicle smart card number as
 * plain fields.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OwnerStatementListRoute(
    val year: Int,
    val month: Int,
    val monthName: String,
    val vehicleSmartCardNumber: String
)

/*
 * Carries a year, a month number and a month name, all plain values kotlinx.serialization encodes
 * directly.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CMRListRoute(
    val year: Int,
    val month: Int,
    val monthName: String
)

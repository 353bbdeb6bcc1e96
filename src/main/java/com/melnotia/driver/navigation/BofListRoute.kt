/*
 * Serializable route carrying a year and month as Ints, plus monthName as text.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data class BofListRoute(
    val year: Int,
    val month: Int,
    val monthName: String,
)

/*
 * A serializable object holding a year, a month number and a display name for the month.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data class StatementListRoute(
    val year: Int,
    val month: Int,
    val monthName: String
)

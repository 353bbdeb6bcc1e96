/*
 * Holds one month of a driver statement calendar: month, year, count and display name.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four properties are non-nullable with no defaults, so every key is expected.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverStatementCalendarItem(
    @Json(name = "Month")
    val month: Int,
    @Json(name = "Year")
    val year: Int,
    @Json(name = "Count")
    val count: Int,
    @Json(name = "MonthName")
    val monthName: String
)

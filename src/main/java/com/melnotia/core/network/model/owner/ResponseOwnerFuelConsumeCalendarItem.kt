/*
 * Holds one month's fuel figure for an owner's consumption calendar, which Moshi parses from the
 * response.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are non-null and have no defaults, so each item in the response must carry every
 * key.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerFuelConsumeCalendarItem(
    @Json(name = "Month")
    val month: Int,
    @Json(name = "Year")
    val year: Int,
    @Json(name = "Fuel")
    val fuel: Double,
    @Json(name = "MonthName")
    val monthName: String
)

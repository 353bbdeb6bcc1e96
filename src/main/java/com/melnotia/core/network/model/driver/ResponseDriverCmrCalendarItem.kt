/*
 * Holds one month's count from a driver calendar response; all four fields are non-null without
 * defaults, so every key must be present.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ResponseDriverCmrCalendarItem(
    @Json(name = "Month") val month: Int,
    @Json(name = "Year") val year: Int,
    @Json(name = "Count") val count: Int,
    @Json(name = "MonthName") val monthName: String
)

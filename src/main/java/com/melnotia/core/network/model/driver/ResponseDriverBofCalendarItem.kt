/*
 * Describes one month's entry in a driver calendar response, read by Moshi from the Month, Year,
 * Count and MonthName keys.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties have no defaults and are non-null, so every key must be present when parsed.
 */
@JsonClass(generateAdapter = false)
data class ResponseDriverBofCalendarItem(
    @Json(name = "Month")
    val month: Int,
    
    @Json(name = "Year")
    val year: Int,
    
    @Json(name = "Count")
    val count: Int,
    
    @Json(name = "MonthName")
    val monthName: String
)

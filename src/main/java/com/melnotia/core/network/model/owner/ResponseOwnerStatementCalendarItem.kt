/*
 * Holds one entry of an owner statement calendar, a month and year with its count and month name,
 * as read by Moshi from capitalized JSON keys.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, no generated adapter is used, so Moshi must build this class
 * reflectively.
 */
@JsonClass(generateAdapter = false)
data class ResponseOwnerStatementCalendarItem(


    @Json(name = "Month")
    val month: Int,


    @Json(name = "Year")
    val year: Int,


    @Json(name = "Count")
    val count: Int,


    @Json(name = "MonthName")
    val monthName: String,
)

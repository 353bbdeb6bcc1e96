/*
 * Holds one month's count in an owner calendar response, with the same fields and JSON keys as the
 * Bof calendar item.
 */
package com.melnotia.core.network.model.owner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ResponseOwnerCmrCalendarItem(
    @param:Json(name = "Month") val month: Int,
    @param:Json(name = "Year") val year: Int,
    @param:Json(name = "Count") val count: Int,
    @param:Json(name = "MonthName") val monthName: String
)

/*
 * Holds the same fields as the other calendar item: month, year, issue count and month name.
 */
package com.melnotia.core.data.model.entity.driver

data class DriverCmrCalendarItemEntity(
    val month: Int,
    val year: Int,
    val issueCount: Int,
    val monthName: String,
)

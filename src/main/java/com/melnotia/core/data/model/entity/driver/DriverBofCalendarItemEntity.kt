/*
 * Holds an issue count for one month of one year, along with that month's name.
 */
package com.melnotia.core.data.model.entity.driver

data class DriverBofCalendarItemEntity(
    val month: Int,
    val year: Int,
    val issueCount: Int,
    val monthName: String,
)

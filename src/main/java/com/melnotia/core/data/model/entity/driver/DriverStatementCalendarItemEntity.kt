/*
 * Plain holder pairing one month and year with its statement issue count and display name.
 */
package com.melnotia.core.data.model.entity.driver

data class DriverStatementCalendarItemEntity(
    val month: Int,
    val year: Int,
    val issueCount: Int,
    val monthName: String
)

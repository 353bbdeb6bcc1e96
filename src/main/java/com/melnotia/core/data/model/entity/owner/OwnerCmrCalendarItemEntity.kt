/*
 * Pairs a month and year with an issue count and display name.
 */
package com.melnotia.core.data.model.entity.owner

data class OwnerCmrCalendarItemEntity(
    val month: Int,
    val year: Int,
    val issueCount: Int,
    val monthName: String
)

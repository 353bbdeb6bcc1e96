/*
 * Pairs a month and year with a fuel amount and display name.
 */
package com.melnotia.core.data.model.entity.owner

data class OwnerFuelConsumeCalendarItemEntity(
    val month:Int,
    val year:Int,
    val fuel:Double,
    val monthName:String
)

/*
 * Holds remainingTime's countdown parts, with the day as text.
 */
package com.melnotia.core.utils.persianDate

data class TimeDataClass(
    val day: String? = null,
    val hour: Int? = null,
    val minute: Int? = null,
    val second: Int? = null
)

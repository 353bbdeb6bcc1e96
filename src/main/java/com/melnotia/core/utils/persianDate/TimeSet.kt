/*
 * Pairs a clock time's display strings with its numeric hour, minute and second.
 */
package com.melnotia.core.utils.persianDate

data class TimeSet(
    val fullTime: String,
    val hourString: String,
    val minuteString: String,
    val secondString: String,
    val hourOfDay: Int,
    val minute: Int,
    val second: Int
)

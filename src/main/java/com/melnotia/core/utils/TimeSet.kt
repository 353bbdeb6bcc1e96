/*
 * Holds a colon-joined time plus its hour, minute and second strings.
 */
package com.melnotia.core.utils

data class TimeSet(
    val fullTime: String,
    val hourString: String,
    val minuteString: String,
    val secondString: String
)

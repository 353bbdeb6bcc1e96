/*
 * Zero-pads the hour, minute and second to at least two characters and returns them in a TimeSet,
 * along with their colon-joined form.
 */
package com.melnotia.core.utils

fun onTimeSelected(hourOfDay: Int, minute: Int, second: Int): TimeSet {

    val hourString = (if (hourOfDay < 10) "0" else "") + hourOfDay.toString()
    val minuteString = (if (minute < 10) "0" else "") + minute.toString()
    val secondString = if (second < 10) "0$second" else "" + second

    return TimeSet(hourString + ":" + minuteString + ":" + secondString, hourString, minuteString, secondString)

}

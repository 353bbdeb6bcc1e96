package com.gmail.hamedvakhide.compose_jalali_datepicker.util

/**
 * Digit conversion for the picker's labels: each Latin digit becomes its Persian digit and every
 * other character is kept as it is.
 */
object FormatHelper {

    fun toPersianNumber(number: String): String =
        number.map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")
}

package com.gmail.hamedvakhide.compose_jalali_datepicker.util

/**
 * Which view the picker shows: the day grid of one month or the list of years.
 */
enum class PickerType {
    Day,
    Year
}

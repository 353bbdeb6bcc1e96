/*
 * Renders one day number of the month grid in Persian digits, coloring it with the highlight color
 * only when that day is today in the month currently shown. The day is read from a shared
 * Ref.IntRef when the label composes, so it shows whatever value the ref holds at that moment.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.gmail.hamedvakhide.compose_jalali_datepicker.util.FormatHelper
import ir.huri.jcal.JalaliCalendar
import kotlin.jvm.internal.Ref

class JalaliCalendarDayLabel(
    private val day: Ref.IntRef,
    private val today: JalaliCalendar,
    private val textColorHighlight: Color,
    private val textColor: Color,
    private val fontFamily: FontFamily?,
    private val jalali: MutableState<JalaliCalendar>
) {

    /**
     * The color check needs day, year and month together. Day 5 in the shown month 1402/7 is
     * highlighted only if today is 1402/7/5; the same day number in any other month uses
     * textColor.
     */
    @Composable
    operator fun invoke() {
        Text(
            FormatHelper.toPersianNumber(day.element.toString()),
            // Today's date in the shown month gets the highlight color
            color = if (day.element == today.day && jalali.value.year == today.year && jalali.value.month == today.month)
                textColorHighlight
            else
                textColor,
            fontFamily = fontFamily
        )
    }
}

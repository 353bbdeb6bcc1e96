/*
 * Draws one clickable row of the year list, showing a year in Persian digits with a divider above
 * it. Tapping the row writes a new date into the shared jalali state and then switches the shared
 * pickerType back to the day view. Both states belong to the caller, so the row changes the
 * picker's date and mode only through them.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gmail.hamedvakhide.compose_jalali_datepicker.util.FormatHelper
import com.gmail.hamedvakhide.compose_jalali_datepicker.util.PickerType
import ir.huri.jcal.JalaliCalendar

/**
 * jalali holds the date the picker shows and pickerType holds its current mode. The year rows
 * share both with the rest of the picker.
 */
class JalaliCalendarYearItem(
    private val jalali: MutableState<JalaliCalendar>,
    private val pickerType: MutableState<PickerType>,
    private val textColorHighlight: Color,
    private val textColor: Color,
    private val fontFamily: FontFamily?
) {

    /**
     * itemScope is accepted but not read. Only year decides what the row shows and what a tap
     * does.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        year: Int
    ) {
        // Each row draws its own divider first, so the first row of the list also has a line above
        // it.
        Divider()
        // The date is set before the mode changes, so the day view opens already on the chosen
        // year. Day 1 exists in every month, so keeping the month and resetting the day always
        // gives a valid date. For example, month 12 with year 1403 becomes 1403/12/1.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        // Picking a year jumps to the first day of the current month in that year
                        jalali.value = JalaliCalendar(year, jalali.value.month, 1)
                        pickerType.value = PickerType.Day
                    }
                )
                .padding(
                    horizontal = 0.dp,
                    vertical = 4.dp
                ),
            contentAlignment = Alignment.Center
        ) {

            // yearTextColorFun gets the picker's selected year, this row's year and both colors.
            Text(
                FormatHelper.toPersianNumber(year.toString()),
                color = yearTextColorFun(
                    jalali.value.year,
                    year,
                    textColorHighlight,
                    textColor
                ),
                fontSize = 30.sp,
                fontFamily = fontFamily
            )
        }
    }
}

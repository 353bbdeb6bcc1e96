/*
 * Draws a Jalali date picker in Compose, built around one remembered date that the header, the day
 * grid and the year list all read. The month arrows, the day cells and the today button replace
 * that date with a new JalaliCalendar, and the view recomposes from it. Day taps and today also
 * report the new date through onSelectDay, while only confirm calls onConfirm. Cancel and confirm
 * both close the picker by writing false into the caller's openDialog state.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gmail.hamedvakhide.compose_jalali_datepicker.util.FormatHelper
import com.gmail.hamedvakhide.compose_jalali_datepicker.util.PickerType
import ir.huri.jcal.JalaliCalendar
import kotlin.jvm.internal.Ref

/**
 * Years offered in the year list, 1300 to 1500 inclusive (201 entries); a date whose year lies
 * outside this range still shows, but the list then opens at its top.
 */
private val yearRange = (1300..1500).toList()
/**
 * Seven column headings in grid order, Saturday first, matching the offset taken from getDayOfWeek
 * below; reordering them would misalign headings and days.
 */
private val dayOfWeekLabels = listOf("ش", "ی", "د", "س", "چ", "پ", "ج")

/** The year being shown is drawn in the highlight colour, every other year in textColor. */
fun yearTextColorFun(currentYear: Int, year: Int, textColorHighlight: Color, textColor: Color): Color =
    if (currentYear == year) textColorHighlight else textColor

/**
 * The picker itself: a header with the year (a tap switches between the day grid and the year
 * list) and the chosen date, the month's day grid starting on Saturday, and the today, cancel and
 * confirm buttons. A null initialDay starts on today.
 */
@Composable
fun JalaliCalendarView(
    initialDay: JalaliCalendar?,
    openDialog: MutableState<Boolean>,
    onSelectDay: (JalaliCalendar) -> Unit,
    onConfirm: (JalaliCalendar) -> Unit,
    backgroundColor: Color,
    textColor: Color,
    selectedIconColor: Color,
    textColorHighlight: Color,
    dropDownColor: Color,
    dayOfWeekLabelColor: Color,
    confirmBtnColor: Color,
    cancelBtnColor: Color,
    todayBtnColor: Color,
    nextPreviousBtnColor: Color,
    fontFamily: FontFamily?
) {
    // Remembered once, so it keeps the date of the first composition even if the picker stays open
    // past midnight.
    val today = remember { JalaliCalendar() }
    // initialDay is read only on the first composition; a later value passed in does not move the
    // picker, since remember has no key.
    val jalali = remember { mutableStateOf(initialDay ?: JalaliCalendar()) }
    val pickerType = remember { mutableStateOf(PickerType.Day) }
    // Snapshot for this composition; the click lambdas below capture it, and each write to jalali
    // recomposes with a fresh snapshot.
    val date = jalali.value

    // Moves by whole months; the day is kept unless the new month is shorter.
    fun showMonth(year: Int, month: Int) {
        val first = JalaliCalendar(year, month, 1)
        // Example: day 31 moving to a month whose monthLength is 30 gives day 30, while day 15
        // stays 15.
        jalali.value = JalaliCalendar(year, month, minOf(date.day, first.monthLength))
    }

    Column(
        modifier = Modifier
            .width(320.dp)
            .background(backgroundColor)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.clickable {
                pickerType.value = if (pickerType.value == PickerType.Day) PickerType.Year else PickerType.Day
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(FormatHelper.toPersianNumber(date.year.toString()), color = textColor, fontSize = 18.sp, fontFamily = fontFamily)
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = dropDownColor)
        }
        Text(
            FormatHelper.toPersianNumber("${date.dayOfWeekString} ${date.day} ${date.monthString}"),
            color = textColor,
            fontSize = 22.sp,
            fontFamily = fontFamily
        )

        if (pickerType.value == PickerType.Day) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Previous month: month 1 wraps to month 12 of the year before, so 1403/1 goes to
                // 1402/12.
                IconButton(onClick = {
                    if (date.month == 1) showMonth(date.year - 1, 12) else showMonth(date.year, date.month - 1)
                }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = nextPreviousBtnColor)
                }
                Text(
                    FormatHelper.toPersianNumber("${date.monthString} ${date.year}"),
                    color = textColor,
                    fontFamily = fontFamily
                )
                // Next month: month 12 wraps to month 1 of the following year; yearRange does not
                // bound these steps.
                IconButton(onClick = {
                    if (date.month == 12) showMonth(date.year + 1, 1) else showMonth(date.year, date.month + 1)
                }) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = nextPreviousBtnColor)
                }
            }
            // Each heading takes weight 1f like each grid cell below, so the seven headings line
            // up with the seven columns.
            Row(modifier = Modifier.fillMaxWidth()) {
                dayOfWeekLabels.forEach {
                    Text(
                        it,
                        modifier = Modifier.weight(1f),
                        color = dayOfWeekLabelColor,
                        textAlign = TextAlign.Center,
                        fontFamily = fontFamily
                    )
                }
            }
            // getDayOfWeek counts from Saturday (0), the first column.
            val offset = JalaliCalendar(date.year, date.month, 1).dayOfWeek
            val monthLength = date.monthLength
            // Rows needed, rounded up: offset 3 and 31 days give (3 + 31 + 6) / 7 = 5 rows, and
            // offset 6 with 31 days gives 6.
            for (week in 0 until (offset + monthLength + 6) / 7) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    for (column in 0 until 7) {
                        // Cell index minus offset, plus one: with offset 3, week 0 column 0 gives
                        // -2 (blank) and column 3 gives day 1.
                        val dayNumber = week * 7 + column - offset + 1
                        // Blank cells keep their weight and square shape, so partial first and
                        // last rows stay aligned with full rows.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            if (dayNumber in 1..monthLength) {
                                // Comparing the day number alone is enough, because the grid
                                // always shows the month and year of date itself.
                                val selected = dayNumber == date.day
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(2.dp)
                                        .clip(CircleShape)
                                        .background(if (selected) selectedIconColor else Color.Transparent)
                                        .clickable {
                                            // The new date is stored before onSelectDay runs, so
                                            // the callback gets the value the grid will show; the
                                            // picker stays open.
                                            jalali.value = JalaliCalendar(date.year, date.month, dayNumber)
                                            onSelectDay(jalali.value)
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The day number goes to JalaliCalendarDayLabel in a
                                    // Ref.IntRef holder; on the selected cell both colour
                                    // arguments become backgroundColor, drawn over the
                                    // selectedIconColor circle.
                                    val day = Ref.IntRef()
                                    day.element = dayNumber
                                    JalaliCalendarDayLabel(
                                        day,
                                        today,
                                        if (selected) backgroundColor else textColorHighlight,
                                        if (selected) backgroundColor else textColor,
                                        fontFamily,
                                        jalali
                                    )()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Created each time the year list enters composition, so every switch to it scrolls
            // afresh: year 1402 sits at index 102 and opens with 1400 first; negative indexes are
            // clamped to 0.
            val listState = rememberLazyListState(
                initialFirstVisibleItemIndex = (yearRange.indexOf(date.year) - 2).coerceAtLeast(0)
            )
            LazyColumn(modifier = Modifier.height(300.dp), state = listState) {
                // Each year row comes from JalaliCalendarYearItem, which is given the shared date
                // and view state and is called with this item scope and the year.
                items(yearRange) { year ->
                    JalaliCalendarYearItem(jalali, pickerType, textColorHighlight, textColor, fontFamily)(this, year)
                }
            }
        }

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Resets to the current date, returns to the day grid and reports it through
            // onSelectDay, without confirming or closing.
            TextButton(onClick = {
                jalali.value = JalaliCalendar()
                pickerType.value = PickerType.Day
                onSelectDay(jalali.value)
            }) {
                Text("امروز", color = todayBtnColor, fontFamily = fontFamily)
            }
            Spacer(modifier = Modifier.weight(1f))
            TextButton(onClick = { openDialog.value = false }) {
                Text("انصراف", color = cancelBtnColor, fontFamily = fontFamily)
            }
            // The date is handed to onConfirm before the close request is written.
            TextButton(onClick = {
                onConfirm(jalali.value)
                openDialog.value = false
            }) {
                Text("تایید", color = confirmBtnColor, fontFamily = fontFamily)
            }
        }
    }
}

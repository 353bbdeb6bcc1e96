package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import ir.huri.jcal.JalaliCalendar

/**
 * The dialog's body for colours given as 0xAARRGGBB Longs: each is turned into a Color and the
 * rest goes unchanged to JalaliCalendarView.
 */
@Composable
fun JalaliDatePickerDialogBody(
    initialDate: JalaliCalendar,
    openDialog: MutableState<Boolean>,
    onSelectDay: (JalaliCalendar) -> Unit,
    onConfirm: (JalaliCalendar) -> Unit,
    backgroundColor: Long,
    textColor: Long,
    selectedIconColor: Long,
    textColorHighlight: Long,
    dropDownColor: Long,
    dayOfWeekLabelColor: Long,
    confirmBtnColor: Long,
    cancelBtnColor: Long,
    todayBtnColor: Long,
    nextPreviousBtnColor: Long,
    fontFamily: FontFamily
) {
    JalaliCalendarView(
        initialDay = initialDate,
        openDialog = openDialog,
        onSelectDay = onSelectDay,
        onConfirm = onConfirm,
        backgroundColor = Color(backgroundColor),
        textColor = Color(textColor),
        selectedIconColor = Color(selectedIconColor),
        textColorHighlight = Color(textColorHighlight),
        dropDownColor = Color(dropDownColor),
        dayOfWeekLabelColor = Color(dayOfWeekLabelColor),
        confirmBtnColor = Color(confirmBtnColor),
        cancelBtnColor = Color(cancelBtnColor),
        todayBtnColor = Color(todayBtnColor),
        nextPreviousBtnColor = Color(nextPreviousBtnColor),
        fontFamily = fontFamily
    )
}

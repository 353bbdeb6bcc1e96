/*
 * Wraps JalaliCalendarView in a class whose constructor holds every setting of the date picker
 * dialog. Calling the instance composes the view with those values passed through unchanged. The
 * dialog's open state and both callbacks come from the caller, so the view's effects reach outside
 * this class only through them.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import ir.huri.jcal.JalaliCalendar

/**
 * initialDate may be null and is passed on as initialDay. openDialog is a shared MutableState, so
 * a value the view writes into it is seen by every holder of that same object.
 */
class JalaliDatePickerDialogContent(
    private val initialDate: JalaliCalendar?,
    private val openDialog: MutableState<Boolean>,
    private val onSelectDay: (JalaliCalendar) -> Unit,
    private val onConfirm: (JalaliCalendar) -> Unit,
    private val backgroundColor: Color,
    private val textColor: Color,
    private val selectedIconColor: Color,
    private val textColorHighlight: Color,
    private val dropDownColor: Color,
    private val dayOfWeekLabelColor: Color,
    private val confirmBtnColor: Color,
    private val cancelBtnColor: Color,
    private val todayBtnColor: Color,
    private val nextPreviousBtnColor: Color,
    private val fontFamily: FontFamily?

) {

    /**
     * ExperimentalFoundationApi is an opt-in marker, so any code that calls this must opt in
     * itself or carry the annotation further.
     */
    @ExperimentalFoundationApi
    @Composable
    operator fun invoke() {
        // The two lambdas only pass the chosen JalaliCalendar on to the stored callbacks.
        JalaliCalendarView(
            initialDay = initialDate,
            openDialog = openDialog,
            onSelectDay = { onSelectDay(it) },
            onConfirm = {
                onConfirm(it)
            },
            backgroundColor = backgroundColor,
            textColor = textColor,
            selectedIconColor = selectedIconColor,
            textColorHighlight = textColorHighlight,
            dropDownColor = dropDownColor,
            dayOfWeekLabelColor = dayOfWeekLabelColor,
            confirmBtnColor = confirmBtnColor,
            cancelBtnColor = cancelBtnColor,
            todayBtnColor = todayBtnColor,
            nextPreviousBtnColor = nextPreviousBtnColor,
            fontFamily = fontFamily
        )
    }
}

/*
 * Wraps the picker content in a Material surface inside a Compose dialog. Every colour, the font
 * and the initial date have defaults, so a caller supplies only the open flag and the two
 * callbacks.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.window.Dialog
import ir.huri.jcal.JalaliCalendar

/**
 * Shows the Jalali date picker in a dialog while openDialog is true. A tap outside, cancel and
 * confirm all set openDialog to false; confirm first hands the chosen date to onConfirm.
 */
@Composable
fun JalaliDatePickerDialog(
    openDialog: MutableState<Boolean>,
    initialDate: JalaliCalendar = JalaliCalendar(),
    onSelectDay: (JalaliCalendar) -> Unit,
    onConfirm: (JalaliCalendar) -> Unit,
    backgroundColor: Color = Color.White,
    textColor: Color = Color.Black,
    selectedIconColor: Color = Color(0xFF2196F3),
    textColorHighlight: Color = Color(0xFF2196F3),
    dropDownColor: Color = textColor,
    dayOfWeekLabelColor: Color = textColor,
    confirmBtnColor: Color = Color(0xFF2196F3),
    cancelBtnColor: Color = Color(0xFF2196F3),
    todayBtnColor: Color = Color(0xFF2196F3),
    nextPreviousBtnColor: Color = Color.Black,
    fontFamily: FontFamily? = null
) {
    // The Dialog leaves composition when openDialog turns false, so anything remembered inside it
    // is dropped and the next opening starts again from initialDate.
    if (openDialog.value) {
        Dialog(onDismissRequest = { openDialog.value = false }) {
            Surface(shape = MaterialTheme.shapes.large, color = backgroundColor) {
                // Arguments are positional, so their order must match the content's parameter list
                // exactly.
                JalaliDatePickerDialogContent(
                    initialDate, openDialog, onSelectDay, onConfirm, backgroundColor, textColor,
                    selectedIconColor, textColorHighlight, dropDownColor, dayOfWeekLabelColor,
                    confirmBtnColor, cancelBtnColor, todayBtnColor, nextPreviousBtnColor, fontFamily
                )()
            }
        }
    }
}

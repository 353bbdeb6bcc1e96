/*
 * Draws a full-screen layer that hosts the Jalali date picker: a backdrop that catches taps and a
 * centered, elevated surface that holds JalaliDatePickerDialogBody. The class only stores its
 * constructor arguments and passes them to the body unchanged. The openDialog state is shared with
 * the body, and any writer sets false to close the dialog.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

import ir.huri.jcal.JalaliCalendar

/**
 * Holds the dialog's configuration. Content must be called from a composable scope.
 */
class JalaliDatePickerDialogContent(
    private val openDialog: MutableState<Boolean>,
    private val initialDate: JalaliCalendar,
    private val onSelectDay: (JalaliCalendar) -> Unit,
    private val onConfirm: (JalaliCalendar) -> Unit,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val selectedIconColor: Long,
    private val textColorHighlight: Long,
    private val dropDownColor: Long,
    private val dayOfWeekLabelColor: Long,
    private val confirmBtnColor: Long,
    private val cancelBtnColor: Long,
    private val todayBtnColor: Long,
    private val nextPreviousBtnColor: Long,
    private val fontFamily: FontFamily
) {

    @Composable
    fun Content() {

        // Remembered so that recompositions reuse the same interaction source. With the indication
        // set to null below, taps on the backdrop show no ripple.
        val interactionSource = remember{MutableInteractionSource()}

        // Tapping the area around the dialog closes it
        val onDismiss: () -> Unit = remember(openDialog) { { openDialog.value = false } }

        // fillMaxSize makes the backdrop cover all the space it is given, so a tap anywhere
        // outside the surface reaches onDismiss.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onDismiss
                ), contentAlignment = Alignment.Center
        ) {


            // The wrap-content modifiers let the body's own layout decide the surface's size.
            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.large,
                tonalElevation = AlertDialogDefaults.TonalElevation,
            ) {
                // Every argument is positional. Most color parameters are Long, so swapping two of
                // them still compiles, and the order must match the body's parameter list.
                JalaliDatePickerDialogBody(
                    initialDate,
                    openDialog,
                    onSelectDay,
                    onConfirm,
                    backgroundColor,
                    textColor,
                    selectedIconColor,
                    textColorHighlight,
                    dropDownColor,
                    dayOfWeekLabelColor,
                    confirmBtnColor,
                    cancelBtnColor,
                    todayBtnColor,
                    nextPreviousBtnColor,
                    fontFamily,
                )

            }
        }
    }
}

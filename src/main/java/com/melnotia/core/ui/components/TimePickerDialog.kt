/*
 * Wraps Material3's TimePicker in an AlertDialog and recolors both from three colors that default
 * to the app scheme. One TimePickerState is shared by the picker, which writes it, and the accept
 * button, which passes it to onConfirm.
 */
package com.melnotia.core.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * A 24-hour time picker in a dialog, shown while showDialog is true. Accept hands the picker state
 * to onConfirm; close and a tap outside run onDismiss. Closing is left to the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    showDialog: MutableState<Boolean>,
    onConfirm: (TimePickerState) -> Unit,
    onDismiss: () -> Unit,
    containerColor: Color = LocalAppColorScheme.current.surfaceCard,
    titleAndConfirmColor: Color = LocalAppColorScheme.current.primary,
    titleAmPmColor: Color = LocalAppColorScheme.current.statusError,
) {
    // This is remembered outside the showDialog check, so it lives through hiding and showing the
    // dialog. A time picked earlier is still selected when the dialog reopens within the same
    // composition.
    val state = rememberTimePickerState(is24Hour = true)
    // While this is false, nothing is drawn. showDialog is only read here and never written.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = onDismiss,
            containerColor = containerColor,
            confirmButton = {
                TextButton(onClick = { onConfirm(state) }) {
                    // The accept label takes titleAndConfirmColor, the same color that paints the
                    // clock selector and the selected hour or minute box.
                    labelW700MelnoTia(text = stringResource(R.string.button_accept), colorText = titleAndConfirmColor)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    // The close label shares titleAmPmColor with the picker's selected period box.
                    labelW700MelnoTia(text = stringResource(R.string.button_close), colorText = titleAmPmColor)
                }
            },
            text = {
                TimePicker(
                    state = state,
                    colors = TimePickerDefaults.colors(
                        containerColor = containerColor,
                        selectorColor = titleAndConfirmColor,
                        timeSelectorSelectedContainerColor = titleAndConfirmColor,
                        timeSelectorSelectedContentColor = LocalAppColorScheme.current.textOnBrand,
                        periodSelectorSelectedContainerColor = titleAmPmColor,
                        periodSelectorSelectedContentColor = LocalAppColorScheme.current.textOnBrand,
                    ),
                )
            },
        )
    }
}

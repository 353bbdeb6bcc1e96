/*
 * Shows a confirmation bottom sheet with a title, a message and two buttons: one confirms and one
 * closes. The caller supplies both callbacks, and an optional message replaces the default
 * description text. The sheet does not track whether it is visible, so the caller must stop
 * composing it when onDismissDialog runs. The sheet opens fully expanded on the app's card surface
 * colour, and back presses or taps outside it do not dismiss it.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton

import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun StartRouteConfirmModalBottomSheet(
    onConfirmButtonClicked: () -> Unit,
    onDismissDialog: () -> Unit,
    customMessage: String? = null,
) {
    // With both flags false, pressing back or tapping the scrim leaves the sheet open, so the user
    // has to close it with one of its own controls.
    val properties = ModalBottomSheetProperties(
        shouldDismissOnBackPress = false,
        shouldDismissOnClickOutside = false
    )
    // Setting skipPartiallyExpanded removes the half-height stop, so the sheet opens straight to
    // full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val surfaceColor = localAppColorScheme.current.surfaceCard
    // The dismiss request only forwards to onDismissDialog, and hiding the sheet is left to the
    // caller.
    ModalBottomSheet(
        onDismissRequest = {
            onDismissDialog()
        },
        modifier = Modifier,
        sheetState = sheetState,
        containerColor = surfaceColor,
        properties = properties
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title's dismiss control calls the same onDismissDialog as the close button
            // below.
            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.fuel_status_has_new_one_start_dialog_title),
                onDismissDialog = onDismissDialog
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A null customMessage shows the default description, and any non-null string is shown
            // exactly as passed.
            labelW500MelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = customMessage ?: stringResource(R.string.fuel_status_has_new_one_start_dialog_description),
                alignText = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Both buttons use weight(1f), so each takes half the row width, and their 4dp inner
            // paddings leave an 8dp gap between them.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // The confirm button reuses the title string as its label.
                InquiryElevatedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    buttonText = stringResource(R.string.fuel_status_has_new_one_start_dialog_title),
                    buttonIcon = R.drawable.ic_fuel_start_route
                ) {
                    onConfirmButtonClicked()
                }

                InquiryOutLinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    buttonText = stringResource(id = CoreR.string.button_close),
                    buttonIcon = CoreR.drawable.ic_outline_cancel_24
                ) {
                    onDismissDialog()
                }

            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Wraps the sheet in the app theme with no-op callbacks, so the preview shows the default message.
 */
@Preview(showBackground = true)
@Composable
fun StartRoutConfirmDialogScreenPreview(modifier: Modifier = Modifier) {


    DriversInquiryAppTheme {
        StartRouteConfirmModalBottomSheet(
            onConfirmButtonClicked = {

            },
            onDismissDialog = {

            }
        )
    }

}

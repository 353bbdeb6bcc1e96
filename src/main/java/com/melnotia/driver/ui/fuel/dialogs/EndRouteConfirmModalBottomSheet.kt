/*
 * Shows a full-height modal bottom sheet with a title, a description and a row of two buttons. The
 * confirm button calls onConfirmButtonClicked. The close button, the title component and the
 * sheet's own dismiss request all call onDismissDialog. Neither callback hides the sheet here, so
 * it stays on screen until the caller stops composing this function, usually by clearing state in
 * those callbacks.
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
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

@Composable
fun EndRouteConfirmModalBottomSheet(
    onConfirmButtonClicked: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // With skipPartiallyExpanded set to true the sheet opens straight to full height and never
    // rests at a half-expanded position.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The colour scheme comes from a composition local, so the sheet's container colour follows
    // whatever scheme an enclosing theme provides, such as DriversInquiryAppTheme in the preview.
    val colorScheme = LocalAppColorScheme.current

    // onDismissRequest forwards to the same onDismissDialog used by the close button and the
    // title, so the caller handles every dismiss path in one place.
    ModalBottomSheet(
        modifier = Modifier,
        sheetState = modalBottomSheetState,
        onDismissRequest = {
            onDismissDialog()
        },
        containerColor = colorScheme.surfaceCard,
        // Sheet can be closed only through its own buttons
        properties = ModalBottomSheetProperties(false, false),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title component gets onDismissDialog as well, giving a second way to close the
            // sheet besides the close button.
            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.fuel_status_has_start_finish_dialog_title),
                onDismissDialog = onDismissDialog
            )

            Spacer(modifier = Modifier.height(16.dp))

            labelW600MelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.fuel_status_has_start_finish_dialog_description),
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Each button takes weight(1f), so the two split the row width equally, and the 4.dp
            // end and start paddings leave an 8.dp gap between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                InquiryElevatedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    buttonText = stringResource(id = R.string.fuel_status_has_start_finish_dialog_title),
                    buttonIcon = R.drawable.ic_fuel_end_route,
                    onClick = {
                        onConfirmButtonClicked()
                    }
                )

                InquiryOutLinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    buttonText = stringResource(id = CoreR.string.button_close),
                    buttonIcon = CoreR.drawable.ic_outline_cancel_24,
                    onClick = {
                        onDismissDialog()
                    }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun EndRouteConfirmModalBottomSheetPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        // No-op callbacks mean taps do nothing here, and the theme wrapper supplies the colour
        // scheme the sheet reads.
        EndRouteConfirmModalBottomSheet(
            onConfirmButtonClicked = {},
            onDismissDialog = {}
        )
    }
}

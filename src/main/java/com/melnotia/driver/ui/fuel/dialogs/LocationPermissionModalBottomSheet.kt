/*
 * Shows a Material 3 modal bottom sheet that explains why location permission is needed and offers
 * Confirm and Close actions. The sheet holds no state of its own: it reports the user's choice
 * through the two callbacks, and the caller decides whether it stays in composition. Every
 * dismissal path (swipe or scrim, the title's close control, the Close button) calls the same
 * onDismissDialog.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.driversinquiryapp.driver.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationPermissionModalBottomSheet(
    onConfirmButtonClicked: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // Both positional flags are passed as false rather than left at the library defaults.
    val bottomSheetProperties = ModalBottomSheetProperties(false, false)
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Confirm does not hide the sheet. The caller must stop composing it after either callback, or
    // it stays on screen.
    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        sheetState = bottomSheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
        properties = bottomSheetProperties,
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The title's own close control is wired to the same dismissal callback as the Close
            // button and the sheet itself.
            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.location_permission_dialog_title),
                onDismissDialog = onDismissDialog
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Long translated descriptions are cut off after four lines.
            labelW500MelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 0.dp),
                text = stringResource(id = R.string.location_permission_dialog_description),
                maxLines = 4
            )

            Spacer(modifier = Modifier.height(32.dp))

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so they split the row width equally. Their 4 dp
                // inner paddings add up to an 8 dp gap between them.
                InquiryElevatedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    buttonText = stringResource(id = R.string.location_permission_dialog_confirm),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_check_circle_24,
                    onClick = onConfirmButtonClicked
                )

                InquiryOutLinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.button_close),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_cancel_24,
                    onClick = onDismissDialog
                )
            }

            // Bottom spacing keeps the buttons clear of the sheet's lower edge.
            Spacer(modifier = Modifier.height(16.dp))

        }
    }
}

@Preview
@Composable
fun LocationPermissionModalBottomSheetPreview(modifier: Modifier = Modifier) {
    // Renders the sheet inside the app theme with no-op callbacks, for preview only.
    DriversInquiryAppTheme {
        LocationPermissionModalBottomSheet(onConfirmButtonClicked = {}, onDismissDialog = {})
    }
}

/*
 * Shows a bottom sheet telling the user that location permission is permanently denied, with one
 * button that reports a request to open settings and one that closes the sheet. The sheet keeps no
 * state of its own apart from its expansion state, and the caller decides when it is on screen.
 * Its dismiss request, the title's close action and the close button all call the same
 * onDismissDialog callback. The settings button only calls onGoToSettings and does not hide the
 * sheet, so the caller must stop composing it if it should disappear.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton

import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

/**
 * A Compose UI function that displays a dialog when location permission is permanently denied.
 * This dialog is shown when the user has previously denied the location permission request
 * and selected "don't ask again".
 *
 * @param onGoToSettings A callback function to be invoked when the user selects the "Go to Settings" button.
 * @param onDismissDialog A callback function to be invoked when the user dismisses the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationPermissionPermanentlyDeniedModalBottomSheet(
    onGoToSettings: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // Set the dialog properties
    val properties =
        ModalBottomSheetProperties(
            shouldDismissOnBackPress = false,
            shouldDismissOnClickOutside = false,
        )
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway first.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Show the sheet with the title, message and action buttons
    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        modifier = Modifier,
        sheetState = modalBottomSheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
        properties = properties,
    ) {
        // The 16dp horizontal padding here applies to every child, so the insets added further
        // down are counted on top of it.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is given the same dismiss callback, so closing from the title behaves
            // exactly like the close button.
            BottomSheetDialogTitleComponent(
                title = stringResource(R.string.location_permission_dialog_title),
                onDismissDialog = onDismissDialog,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The extra 24dp inset adds to the column's 16dp, so the justified message sits 40dp
            // from each edge of the sheet.
            labelW500MelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.location_permission_permanently_denied_message),
                alignText = TextAlign.Justify,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // SpaceBetween has no visible effect here, because the two weighted buttons fill the
            // whole row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Each button has weight 1f, so the two split the row width equally, and the 4dp
                // end padding here plus the 4dp start padding on the other button leave an 8dp gap
                // between them.
                InquiryElevatedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    buttonText = stringResource(R.string.go_to_settings),
                    buttonIcon = CoreR.drawable.ic_outline_check_circle_24,
                    onClick = onGoToSettings,
                )
                // Passing onDismissDialog here sends this button through the same path as the
                // sheet's own dismiss request.
                InquiryOutLinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    buttonText = stringResource(CoreR.string.button_close),
                    buttonIcon = CoreR.drawable.ic_outline_cancel_24,
                    onClick = onDismissDialog,
                )
            }
            // This bottom spacer leaves 16dp between the buttons and the lower edge of the sheet.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * This preview renders the sheet with callbacks that do nothing, so pressing its buttons has no
 * effect.
 */
@Composable
@Preview(showBackground = true)
fun LocationPermissionPermanentlyDeniedModalBottomSheetPreview(modifier: Modifier = Modifier) {
    // Wrapping the sheet in the app theme renders it inside the same theme it would have in the
    // app.
    DriversInquiryAppTheme(){
        LocationPermissionPermanentlyDeniedModalBottomSheet(
            onGoToSettings = {},
            onDismissDialog = {},
        )
    }
}

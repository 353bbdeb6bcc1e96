/*
 * Shows a Material 3 modal bottom sheet that tells the driver GPS is off and offers a confirm
 * action and a close action. The caller owns visibility: the sheet never hides itself. The confirm
 * button only invokes onConfirmButtonClicked. The close button, the title's dismiss control and
 * the sheet's own dismiss request all funnel into onDismissDialog, so the caller handles closing
 * in one place.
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
import com.melnotia.driversinquiryapp.driver.R

/**
 * The default texts come from string resources, which works because Compose evaluates a
 * composable's default arguments during composition. Callers can override the message and confirm
 * label but not the title or the close label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GpsOffModalBottomSheet(
    dialogText: String = stringResource(R.string.gps_is_off_message),
    confirmButtonText: String = stringResource(R.string.gps_turn_on),
    onConfirmButtonClicked: () -> Unit,
    onDismissDialog: () -> Unit
) {
    // With back press and outside taps disabled, the driver must act on the sheet: a button, the
    // title's dismiss control, or a drag gesture.
    val modalBottomSheetProperties = ModalBottomSheetProperties(
        shouldDismissOnBackPress = false,
        shouldDismissOnClickOutside = false
    )
    // Skipping the partially expanded state makes the sheet open fully expanded. A downward drag
    // then goes straight to hidden instead of stopping halfway.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A dismiss request from the sheet reaches the same callback as the close button.
    ModalBottomSheet(
        onDismissRequest = { onDismissDialog() },
        modifier = Modifier,
        sheetState = modalSheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
        properties = modalBottomSheetProperties
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.gps_off_dialog_title),
                onDismissDialog = onDismissDialog
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The extra 24dp inset stacks on the column's 16dp, so the justified message sits 40dp
            // from each screen edge.
            labelW500MelnoTia(
                text = dialogText,
                alignText = TextAlign.Justify,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Both buttons use weight(1f), so each takes half the row. Their 4dp inner paddings
            // add up to an 8dp gap between them.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                InquiryElevatedButton(
                    buttonText = confirmButtonText,
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_check_circle_24,
                    onClick = { onConfirmButtonClicked() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                )
                InquiryOutLinedButton(
                    buttonText = stringResource(com.melnotia.driversinquiryapp.core.R.string.button_close),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_cancel_24,
                    onClick = { onDismissDialog() },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Renders the sheet with its default resource strings and no-op callbacks inside the app theme.
 */
@Preview
@Composable
fun GpsOffModalBottomSheetPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        GpsOffModalBottomSheet(
            onConfirmButtonClicked = {},
            onDismissDialog = {}
        )
    }
}

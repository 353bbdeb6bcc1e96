/*
 * Shows a modal bottom sheet that confirms a successful creation, with the given tracking code and
 * a close button. The public entry point forwards to the sheet composable, and a preview renders
 * it inside the app theme. Both the sheet's dismiss request and the close button call onDismiss.
 * The sheet stays on screen until the caller stops composing it, since it keeps no shown or hidden
 * flag of its own.
 */
package com.melnotia.driver.ui.riws.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.driversinquiryapp.driver.R

/**
 * Thin wrapper with the same parameters; it passes both through unchanged.
 */
@Composable
fun SuccessStateBottomSheetScreen(trackingCode: String, onDismiss: () -> Unit) {
    SuccessStateBottomSheet(trackingCode, onDismiss)
}

/**
 * Bottom sheet shown after a successful creation, displaying the tracking code.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuccessStateBottomSheet(trackingCode: String, onDismiss: () -> Unit) {

    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping half
    // way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Back press and taps outside are turned off, so the user leaves by the close button or by
    // dragging the sheet down, and both of these reach onDismiss.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        modifier = Modifier,
        sheetState = sheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = false,
            shouldDismissOnClickOutside = false
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            labelW700MelnoTia(
                text = stringResource(id = R.string.riws_create_success)
            )

            Spacer(modifier = Modifier.height(8.dp))
            // The tracking code is shown exactly as given, with no formatting, in the primary text
            // colour.
            labelW400MelnoTia(
                text = trackingCode,
                colorText = LocalAppColorScheme.current.textPrimary
            )
            Spacer(modifier = Modifier.height(18.dp))
            // The close button takes its string and icon from the core module's resources, not
            // from the driver module's.
            InquiryOutLinedButton(
                buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.button_close),
                buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_cancel_24,
                onClick = {
                    onDismiss()
                },
            )
            Spacer(modifier = Modifier.height(18.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SuccessStateBottomSheetPreviewLight(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        // A fixed sample code and a no-op dismiss give the preview something to render.
        SuccessStateBottomSheet(trackingCode = "123456789", onDismiss = {})
    }
}

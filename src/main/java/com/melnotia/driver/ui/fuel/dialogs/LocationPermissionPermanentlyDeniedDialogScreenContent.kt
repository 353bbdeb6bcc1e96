/*
 * Renders LocationPermissionPermanentlyDeniedModalBottomSheet in IDE previews at several screen
 * sizes, with empty onGoToSettings and onDismissDialog lambdas.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

@PreviewScreenSizes
@Composable
private fun LocationPermissionPermanentlyDeniedDialogScreenContent() {
    LocationPermissionPermanentlyDeniedModalBottomSheet(
        onGoToSettings = {},
        onDismissDialog = {}
    )
}

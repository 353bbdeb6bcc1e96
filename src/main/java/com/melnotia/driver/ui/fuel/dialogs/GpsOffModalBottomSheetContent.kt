/*
 * Renders GpsOffModalBottomSheet in IDE previews at several screen sizes, with empty confirm and
 * dismiss lambdas.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

@PreviewScreenSizes
@Composable
private fun GpsOffModalBottomSheetContent() {
    GpsOffModalBottomSheet(
        onConfirmButtonClicked = {},
        onDismissDialog = {}
    )
}

/*
 * Renders StartRouteConfirmModalBottomSheet in IDE previews at several screen sizes, with empty
 * callbacks.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

@PreviewScreenSizes
@Composable
private fun StartRouteConfirmModalBottomSheetContent() {
    StartRouteConfirmModalBottomSheet(
        customMessage = null,
        onDismissDialog = {},
        onConfirmButtonClicked = {}
    )
}

/*
 * Renders EndRouteConfirmModalBottomSheet in IDE previews at several screen sizes; both callbacks
 * are empty lambdas, so taps do nothing.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

@PreviewScreenSizes
@Composable
private fun EndRouteConfirmModalBottomSheetContent() {
    EndRouteConfirmModalBottomSheet(
        onConfirmButtonClicked = {},
        onDismissDialog = {}
    )
}

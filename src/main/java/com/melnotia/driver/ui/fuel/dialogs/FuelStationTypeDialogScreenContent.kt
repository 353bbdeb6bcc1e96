/*
 * Renders FuelStationTypeDialogScreen in IDE previews at several screen sizes.
 */
package com.melnotia.driver.ui.fuel.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

@PreviewScreenSizes
@Composable
private fun FuelStationTypeDialogScreenContent() {
    // All three callbacks are empty lambdas, so clicks in the preview have no effect.
    FuelStationTypeDialogScreen(
        showAsListClicked = {},
        showAsMapClicked = {},
        onDismissDialog = {}
    )
}

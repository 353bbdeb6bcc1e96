package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun VehicleInfoSectionPreview() {
    // All four plate callbacks are null, so the fields get state objects but no change handlers.
    VehicleInfoSectionPassengerBorderTerminal(
        plateLeftState = remember { TextFieldState() },
        plateFirstRightState = remember { TextFieldState() },
        plateSecondRightState = remember { TextFieldState() },
        plateThirdRightState = remember { TextFieldState() },
        onPlateLeftChanged = null,
        onPlateFirstRightChanged = null,
        onPlateSecondRightChanged = null,
        onPlateThirdRightChanged = null)
}

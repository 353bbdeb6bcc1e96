/*
 * Previews the vehicle-info section with empty fields for the three licence plate parts and the
 * vehicle smart card.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each TextFieldState is created inside remember, so typed text survives preview recompositions
 * instead of resetting to empty.
 */
@Preview
@Composable
private fun VehicleInfoSectionPreview() {
    // All four errors are null, so the fields get state objects and show no error.
    VehicleInfoSectionPassengerBorderTerminal(
        licencePlatePartOneInputState = remember { TextFieldState() },
        isLicencePlatePartOneError = null,
        licencePlatePartTwoInputState = remember { TextFieldState() },
        isLicencePlatePartTwoError = null,
        licencePlatePartThreeInputState = remember { TextFieldState() },
        isLicencePlatePartThreeError = null,
        createVehicleSmartCardInputState = remember { TextFieldState() },
        isVehicleSmartCardError = null)
}

/*
 * Shows VehicleInfoSection with four remembered text field states: three for the licence plate
 * parts and one for the vehicle smart card. Every error flag is passed as null.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object Complaint141PassengerInternalFormLambda4 {
    @Composable
    operator fun invoke() {
        // Each holder is remembered, so its text survives recomposition. The four are separate
        // instances, so typing in one field never shows up in another.
        val stateHolder = remember { TextFieldState() }
        val modelHolder = remember { TextFieldState() }
        val brandHolder = remember { TextFieldState() }
        val colorHolder = remember { TextFieldState() }
        VehicleInfoSection(
            licencePlatePartOneInputState = stateHolder,
            isLicencePlatePartOneError = null,
            licencePlatePartTwoInputState = modelHolder,
            isLicencePlatePartTwoError = null,
            licencePlatePartThreeInputState = brandHolder,
            isLicencePlatePartThreeError = null,
            createVehicleSmartCardInputState = colorHolder,
            isVehicleSmartCardError = null,
        )
    }
}

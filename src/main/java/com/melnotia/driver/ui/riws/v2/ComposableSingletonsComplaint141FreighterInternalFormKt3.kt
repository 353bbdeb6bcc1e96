package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletonsComplaint141FreighterInternalFormKt3 {
    /**
     * Each field gets its own remembered TextFieldState, so the four fields never share text;
     * every error is passed as null.
     */
    val `lambda-11`: @Composable () -> Unit = {
        VehicleInfoSection(
            licencePlatePartOneInputState = remember { TextFieldState() },
            isLicencePlatePartOneError = null,
            licencePlatePartTwoInputState = remember { TextFieldState() },
            isLicencePlatePartTwoError = null,
            licencePlatePartThreeInputState = remember { TextFieldState() },
            isLicencePlatePartThreeError = null,
            createVehicleSmartCardInputState = remember { TextFieldState() },
            isVehicleSmartCardError = null,
        )
    }
}

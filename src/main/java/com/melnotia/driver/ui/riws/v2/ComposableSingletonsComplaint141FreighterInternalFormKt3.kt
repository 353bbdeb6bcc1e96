package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletonsComplaint141FreighterInternalFormKt3 {
    /**
     * Each field gets its own remembered TextFieldState, so the four fields never share text;
     * every click handler is passed as null.
     */
    val `lambda-11`: @Composable () -> Unit = {
        VehicleInfoSection(
            vehicleType = remember { TextFieldState() },
            onClickVehicleType = null,
            driverIdRiws = remember { TextFieldState() },
            onClickDriverIdRiws = null,
            vehicleTech3 = remember { TextFieldState() },
            onClickVehicleTech3 = null,
            routRiwsVehicle = remember { TextFieldState() },
            onClickRien = null,
        )
    }
}

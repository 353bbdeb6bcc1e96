/*
 * Draws VehicleInfoSectionFreighterInternational with four remembered TextFieldState values for
 * the chassis, cabinet, car model and container numbers.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Suppress("detekt:FunctionNaming", "detekt:ktlint:standard:function-naming")
internal object `Complaint141FreighterInternationalFormLambda3` {
    @Composable
    operator fun invoke() {
        val chassisNoState = remember { TextFieldState() }
        val cabinetNoState = remember { TextFieldState() }
        val carModelState = remember { TextFieldState() }
        val containerNoState = remember { TextFieldState() }
        // The arguments alternate a text state with null and are matched to the section's
        // parameters by position, so changing that parameter order changes which slot each value
        // fills.
        VehicleInfoSectionFreighterInternational(
            chassisNoState,
            null,
            cabinetNoState,
            null,
            carModelState,
            null,
            containerNoState,
            null,
        )
    }
}

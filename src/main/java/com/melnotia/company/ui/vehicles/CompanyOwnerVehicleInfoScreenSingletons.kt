/*
 * Previews the vehicle info dialog with every callback a no-op and fixed success counts for each
 * calendar and fuel state.
 */
package com.melnotia.company.ui.vehicles

import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.VehicleType

// Preview content for the vehicle info dialog with no-op callbacks
internal val vehicleInfoModalDialogPreviewContent: @Composable (() -> Unit) =
    @Composable {
        // Positional and named arguments are mixed, so each named state must sit at its declared
        // position. The fuel count is a Double, while the calendar counts are integers.
        VehicleInfoModalDialog(
            {},
            {},
            {},
            VehicleType.Freighter,
            bofCalendarCountState = UIState.success(8),
            statementCalendarCountState = UIState.success(5),
            cmrCalendarCountState = UIState.success(56),
            fuelConsumeListCountState = UIState.success(321.04),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

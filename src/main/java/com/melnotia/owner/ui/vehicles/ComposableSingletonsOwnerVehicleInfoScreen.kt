/*
 * Keeps one composable lambda in a singleton object that renders VehicleInfoModalDialog with a
 * freighter type, four success values and empty callbacks. Every argument is positional, so each
 * value lands by VehicleInfoModalDialog's parameter order, and reordering those parameters
 * silently changes what each one fills.
 */
package com.melnotia.owner.ui.vehicles

import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.VehicleType

object `ComposableSingletons$OwnerVehicleInfoScreenKt` {
    // Preview of the vehicle info dialog with sample counts and no-op callbacks.
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1: @Composable () -> Unit = {
        VehicleInfoModalDialog(
            {},
            {},
            {},
            VehicleType.Freighter,
            UIState.success(8),
            UIState.success(5),
            UIState.success(56),
            UIState.success(321.04),
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}

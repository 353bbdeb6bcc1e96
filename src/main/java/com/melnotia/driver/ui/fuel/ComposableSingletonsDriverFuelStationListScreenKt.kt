package com.melnotia.driver.ui.fuel

import androidx.compose.runtime.Composable

object `ComposableSingletons$DriverFuelStationListScreenKt` {
    /**
     * Renders nothing; a host given this lambda shows no content in that slot.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    // Station list item with no station and a no-op click handler
    internal val lambda_2: @Composable () -> Unit = {
        FuelStationListItem(
            station = null,
            onClick = {
            })
    }
}

/*
 * Defines a composable lambda that draws a freighter vehicle card whose navigation callback is
 * empty, so invoking it has no effect.
 */
@file:Suppress("unused")

package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.VehicleType

internal val vehicleDetailsCardLambda1: @Composable () -> Unit = {
    VehicleDetailsCard(
        vehicleType = VehicleType.Freighter,
        navigateToVehicleDetails = {}
    )
}

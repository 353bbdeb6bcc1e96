/*
 * Keeps two composable lambdas in a singleton object. One is a loading list that runs within an
 * animated visibility scope. The other renders the GPS tracker status screen in success with a
 * default-constructed entity and an empty action handler.
 */
package com.melnotia.owner.ui.vehicles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleGeoTrackerStatusDetailsEntity
import com.melnotia.core.ui.LoadingStateList

object `ComposableSingletons$OwnerVehicleGeoTrackerStatusScreenKt` {
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    @Suppress("ktlint:standard:function-naming")
    internal val lambda_2: @Composable () -> Unit = {
        OwnerVehicleGPSTrackerStatus(
            onAction = { },
            state = UIState.success(OwnerVehicleGeoTrackerStatusDetailsEntity())
        )
    }
}

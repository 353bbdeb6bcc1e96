/*
 * Holds two composable lambdas as fields of a singleton object, so each is built once and the same
 * instance is reused wherever it is passed. The first draws the loading list. The second fills an
 * OwnerVehicleDetailsEntity with fixed values and renders VehicleDetails in its success state with
 * an action handler that does nothing.
 */
package com.melnotia.owner.ui.vehicles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleDetailsEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

object `ComposableSingletons$OwnerVehicleDetailsScreenKt` {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only run inside an animated
     * visibility block, but it uses nothing from that scope.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    // Sample details shown in the preview of the vehicle details screen.
    @Suppress("ktlint:standard:function-naming")
    internal val lambda_2: @Composable () -> Unit = {
        val mockVehicleDetailsEntity = OwnerVehicleDetailsEntity(
            "غیرفعال",
            "صدری",
            "LP608/36",
            "75ع665",
            "1353",
            PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z"),
            VehicleType.Freighter,
            "1",
            "13",
            "1",
            "4188494",
            "1199168483",
            "92",
            "1",
            "سامان",
            "665",
            null,
            "75",
            "ع",
            "بنز",
            "IRGC538F09V960361"
        )
        VehicleDetails(
            onAction = {},
            state = UIState.success(mockVehicleDetailsEntity)
        )
    }
}

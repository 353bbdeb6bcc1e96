/*
 * Defines two composable lambdas for the owner vehicle details screen. One shows a loading list
 * inside an animated block. The other fills a sample details entity and renders VehicleDetails in
 * a success state, with no data fetch.
 */
package com.melnotia.company.ui.vehicles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleDetailsEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

// Loading placeholder shown inside an AnimatedVisibility block
internal val vehicleDetailsLoadingContent: @Composable (AnimatedVisibilityScope.() -> Unit) =
    @Composable {
        // The AnimatedVisibilityScope receiver only lets this lambda be passed where animated
        // content is expected. The body never uses the scope.
        LoadingStateList()
    }

// Preview content with sample vehicle details
internal val vehicleDetailsPreviewContent: @Composable (() -> Unit) =
    @Composable {
        // A fixed server timestamp is converted to a Jalali date, so the preview shows the same
        // converted form the screen expects.
        val pDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z")
        val vType = VehicleType.Freighter

        // The values bind positionally, in the constructor's declaration order. The null at the
        // seventeenth position means that parameter must be nullable.
        val vehicleDetailsEntity = OwnerVehicleDetailsEntity(
            "غیرفعال",
            "صدری",
            "LP608/36",
            "75ع665",
            "1353",
            pDate,
            vType,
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
            "IRGC538F09V960361",
        )

        // Wrapping the entity in UIState.success passes it as loaded data.
        VehicleDetails(
            ownerVehicles = UIState.success(vehicleDetailsEntity)
        )
    }

/*
 * Supplies a loading placeholder for animated visibility and a preview of the GPS tracker status
 * screen. The preview is built from a default-constructed entity.
 */
package com.melnotia.company.ui.vehicles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleGeoTrackerStatusDetailsEntity
import com.melnotia.core.ui.LoadingStateList

// Loading placeholder shown inside an AnimatedVisibility block
internal val geoTrackerStatusLoadingContent: @Composable (AnimatedVisibilityScope.() -> Unit) =
    @Composable {
        // The receiver scope goes unused. Only the shared loading list is drawn.
        LoadingStateList()
    }

// Preview content with an all-defaults tracker status entity
internal val geoTrackerStatusPreviewContent: @Composable (() -> Unit) =
    @Composable {
        // The entity is built with no arguments, so its defaults are what appear. The app bar
        // action is a no-op.
        CompanyOwnerVehicleGPSTrackerStatus(
            ownerVehicleGeoTrackerStatus = UIState.success(
                OwnerVehicleGeoTrackerStatusDetailsEntity()
            ),
            appBarButtonAction = {},
        )
    }

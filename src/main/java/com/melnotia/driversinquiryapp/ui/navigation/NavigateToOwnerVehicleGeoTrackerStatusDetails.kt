/*
 * Exposes the held NavController as a function of one OwnerVehiclesItemEntity, handed to the owner
 * module's navigateToOwnerVehicleGeoTrackerStatusDetails extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.owner.navigation.navigateToOwnerVehicleGeoTrackerStatusDetails

internal class NavigateToOwnerVehicleGeoTrackerStatusDetails(
    private val navController: NavController,
) :
    (OwnerVehiclesItemEntity) -> Unit {
    /**
     * The entity is passed as received; how it travels to the destination is left to the
     * extension.
     */
    override fun invoke(vehicle: OwnerVehiclesItemEntity) {
        navController.navigateToOwnerVehicleGeoTrackerStatusDetails(vehicle)
    }
}

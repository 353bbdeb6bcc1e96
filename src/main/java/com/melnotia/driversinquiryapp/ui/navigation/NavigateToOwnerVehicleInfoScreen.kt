/*
 * Exposes the held NavController as a function of one OwnerVehiclesItemEntity, handed to the owner
 * module's navigateToOwnerVehicleInfoScreen extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.owner.navigation.navigateToOwnerVehicleInfoScreen

internal class NavigateToOwnerVehicleInfoScreen(
    private val navController: NavController,
) :
    (OwnerVehiclesItemEntity) -> Unit {
    /**
     * The entity is passed as received; how it reaches the destination is left to the extension.
     */
    override fun invoke(vehicle: OwnerVehiclesItemEntity) {
        navController.navigateToOwnerVehicleInfoScreen(vehicle)
    }
}

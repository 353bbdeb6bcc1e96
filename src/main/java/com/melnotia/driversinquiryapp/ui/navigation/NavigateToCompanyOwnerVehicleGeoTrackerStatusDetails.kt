/*
 * Holds a NavController as a one-argument function value and, when invoked, hands the vehicle item
 * to navigateToCompanyOwnerVehicleGeoTrackerStatusDetails.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerVehicleGeoTrackerStatusDetails
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity

class NavigateToCompanyOwnerVehicleGeoTrackerStatusDetails(
    private val navController: NavController
) : (OwnerVehiclesItemEntity) -> Unit {
    /**
     * The same OwnerVehiclesItemEntity type also feeds the vehicle details wrapper.
     */
    override fun invoke(p1: OwnerVehiclesItemEntity) =
        navController.navigateToCompanyOwnerVehicleGeoTrackerStatusDetails(p1)
}

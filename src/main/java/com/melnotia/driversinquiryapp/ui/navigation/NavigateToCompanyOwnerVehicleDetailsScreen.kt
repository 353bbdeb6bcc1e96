/*
 * Holds a NavController as a one-argument function value and, when invoked, hands the vehicle item
 * to navigateToCompanyOwnerVehicleDetailsScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerVehicleDetailsScreen
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity

class NavigateToCompanyOwnerVehicleDetailsScreen(
    private val navController: NavController
) : (OwnerVehiclesItemEntity) -> Unit {
    /**
     * The item is passed on as given, with no checks here.
     */
    override fun invoke(p1: OwnerVehiclesItemEntity) =
        navController.navigateToCompanyOwnerVehicleDetailsScreen(p1)
}

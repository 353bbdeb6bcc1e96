/*
 * Exposes the held NavController as a no-argument function that calls the owner module's
 * navigateToOwnerGoodDistributionVehicleListScreen extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.owner.navigation.navigateToOwnerGoodDistributionVehicleListScreen

internal class NavigateToOwnerGoodDistributionVehicleListScreen(
    private val navController: NavController,
) :
    () -> Unit {
    override fun invoke() {
        navController.navigateToOwnerGoodDistributionVehicleListScreen()
    }
}

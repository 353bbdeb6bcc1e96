/*
 * Holds a NavController and, when invoked with no arguments, calls
 * navigateToCompanyOwnerGoodDistributionVehicleListScreen on it.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerGoodDistributionVehicleListScreen

class NavigateToCompanyOwnerGoodDistributionVehicleListScreen(
    private val navController: NavController
) : () -> Unit {
    /**
     * The expression body must yield Unit to override the function type.
     */
    override fun invoke() =
        navController.navigateToCompanyOwnerGoodDistributionVehicleListScreen()
}

/*
 * Wraps a NavController as a function of nullable NavOptions, so each caller picks the navigation
 * options per call.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.company.navigation.navigateToCompanyOwnerGoodDistributionVehicleListScreen

class NavigateToCompanyOwnerGoodDistributionVehicleList(
    private val navController: NavController
) : (
    NavOptions?
) -> Unit {
    /**
     * A null value is forwarded unchanged, and how it is treated is up to the called extension.
     */
    override fun invoke(options: NavOptions?) {
        navController.navigateToCompanyOwnerGoodDistributionVehicleListScreen(options)
    }
}

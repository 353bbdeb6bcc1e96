/*
 * Exposes the held NavController as a no-argument function that calls the owner module's
 * navigateToLoanRequestVehicleListScreen extension on it.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.owner.navigation.navigateToLoanRequestVehicleListScreen

internal class NavigateToLoanRequestVehicleListScreen(
    private val navController: NavController,
) :
    () -> Unit {
    override fun invoke() {
        navController.navigateToLoanRequestVehicleListScreen()
    }
}

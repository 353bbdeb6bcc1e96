/*
 * Wraps a NavHostController in a no-argument function that calls navigateToOwnerVehiclesScreen
 * when invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.owner.navigation.navigateToOwnerVehiclesScreen

internal class OwnerVehiclesNavigation86(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToOwnerVehiclesScreen()
    }
}

/*
 * Wraps a stored NavHostController as a no-argument function that opens the company-owner vehicles
 * screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.company.navigation.navigateToCompanyOwnerVehiclesScreen

internal class InitialNavGraphReference149(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavHostController).navigateToCompanyOwnerVehiclesScreen()
    }
}

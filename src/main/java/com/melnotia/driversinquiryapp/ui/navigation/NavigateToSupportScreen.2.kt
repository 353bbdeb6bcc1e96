/*
 * Exposes the held NavController as a no-argument function that calls the core
 * navigateToSupportScreen extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal class NavigateToSupportScreen(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateToSupportScreen()
    }

}

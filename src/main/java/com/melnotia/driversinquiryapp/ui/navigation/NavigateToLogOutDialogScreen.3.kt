/*
 * Exposes the held NavController as a no-argument function that calls the core
 * navigateToLogOutDialogScreen extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal class NavigateToLogOutDialogScreen(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateToLogOutDialogScreen()
    }

}

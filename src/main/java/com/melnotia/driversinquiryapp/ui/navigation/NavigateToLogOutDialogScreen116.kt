/*
 * Wraps a NavController as a no-argument function object, so each call runs
 * navigateToLogOutDialogScreen on that controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal class NavigateToLogOutDialogScreen116(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateToLogOutDialogScreen()
    }
}

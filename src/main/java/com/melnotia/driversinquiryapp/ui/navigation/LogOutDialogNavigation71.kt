/*
 * Wraps a NavController in a no-argument function that calls navigateToLogOutDialogScreen each
 * time it is invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal class LogOutDialogNavigation71(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToLogOutDialogScreen()
    }
}

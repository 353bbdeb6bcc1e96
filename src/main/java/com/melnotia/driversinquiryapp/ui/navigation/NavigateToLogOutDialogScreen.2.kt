/*
 * Calls the same core extension as NavigateToLogOutDialog, so invoking either of the two adapters
 * has the same effect.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

class NavigateToLogOutDialogScreen(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToLogOutDialogScreen()
    }
}

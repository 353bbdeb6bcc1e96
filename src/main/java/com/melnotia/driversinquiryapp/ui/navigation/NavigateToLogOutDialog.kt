/*
 * Binds a NavController to a no-argument function that calls the core navigateToLogOutDialogScreen
 * extension each time it is invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

class NavigateToLogOutDialog(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToLogOutDialogScreen()
    }
}

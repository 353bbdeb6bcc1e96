/*
 * Exposes navigateToLogOutDialogScreen on the held NavController as a no-argument function that
 * callers can invoke without the controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal class NavigateToLogOutDialogScreen60(private val navController: NavController) :
    Function0<Unit> {
    override fun invoke() {
        navController.navigateToLogOutDialogScreen()
    }
}

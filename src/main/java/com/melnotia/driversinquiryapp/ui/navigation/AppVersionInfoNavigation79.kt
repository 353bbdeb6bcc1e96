/*
 * Wraps a NavController in a no-argument function, so code expecting () -> Unit can call
 * navigateToAppVersionInfoScreen without holding the controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToAppVersionInfoScreen

internal class AppVersionInfoNavigation79(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToAppVersionInfoScreen()
    }
}

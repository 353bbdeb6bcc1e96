/*
 * Turns a NavController into a no-argument function, so each call runs navigateToSupportScreen on
 * that controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal class NavigateToSupportScreen5(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateToSupportScreen()
    }
}

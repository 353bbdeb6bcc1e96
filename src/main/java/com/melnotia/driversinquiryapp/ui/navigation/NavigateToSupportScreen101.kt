/*
 * Wraps a NavController as a no-argument function object, so each call runs
 * navigateToSupportScreen on that controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal class NavigateToSupportScreen101(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateToSupportScreen()
    }
}

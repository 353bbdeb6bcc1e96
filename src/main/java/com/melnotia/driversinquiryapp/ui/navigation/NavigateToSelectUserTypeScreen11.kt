/*
 * Wraps a NavController as a no-argument function object, so each call runs
 * navigateToSelectUserTypeScreen on that controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSelectUserTypeScreen

internal class NavigateToSelectUserTypeScreen11(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateToSelectUserTypeScreen()
    }
}

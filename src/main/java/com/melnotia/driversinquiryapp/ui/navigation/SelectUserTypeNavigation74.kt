/*
 * Wraps a NavController in a no-argument function that calls navigateToSelectUserTypeScreen when
 * invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSelectUserTypeScreen

internal class SelectUserTypeNavigation74(private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        navController.navigateToSelectUserTypeScreen()
    }
}

package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSelectUserTypeScreen

/**
 * Accepts any NavController, unlike the wrappers that demand a NavHostController.
 */
private class SelectUserTypeNavigation74(private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        navController.navigateToSelectUserTypeScreen()
    }
}

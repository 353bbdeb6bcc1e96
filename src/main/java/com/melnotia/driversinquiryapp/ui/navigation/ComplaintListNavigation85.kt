/*
 * Wraps a NavHostController in a no-argument function that calls navigateToComplaintListScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.company.navigation.navigateToComplaintListScreen

/**
 * Because the class is private, only code in this file can create it.
 */
private class ComplaintListNavigation85(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToComplaintListScreen()
    }
}

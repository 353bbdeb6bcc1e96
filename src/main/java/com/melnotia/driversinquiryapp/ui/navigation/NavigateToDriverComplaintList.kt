/*
 * Binds a NavController to a no-argument function that calls the driver complaint list navigation
 * extension on every invoke.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver.navigation.navigateToDriverComplaintListScreen

class NavigateToDriverComplaintList(
    private val navController: NavController
): () -> Unit {
    override fun invoke() {
        navController.navigateToDriverComplaintListScreen()
    }
}

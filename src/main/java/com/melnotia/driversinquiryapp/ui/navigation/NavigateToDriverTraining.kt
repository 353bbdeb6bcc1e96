/*
 * Wraps a NavController as a no-argument function that runs navigateToDriverTrainingScreen each
 * time it is invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver.navigation.navigateToDriverTrainingScreen

class NavigateToDriverTraining(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToDriverTrainingScreen()
    }
}

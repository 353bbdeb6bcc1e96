/*
 * Wraps a NavController as a no-argument function that forwards each call to
 * navigateToPenaltiesScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver.navigation.navigateToPenaltiesScreen

class NavigateToPenalties(
    private val navController: NavController
): () -> Unit {
    override fun invoke() {
        navController.navigateToPenaltiesScreen()
    }
}

/*
 * Exposes the held NavHostController's navigateUp as a no-argument function.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class NavigateUp(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        // The Boolean returned by navigateUp is discarded.
        navController.navigateUp()
    }
}

/*
 * Turns a NavHostController into a () -> Unit that calls navigateUp, discarding its Boolean
 * result.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class NavigateUpFromHost73(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

/*
 * Holds a NavHostController and, when invoked, calls its navigateUp.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

class NavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * The block body drops navigateUp's Boolean result, so invoke returns Unit.
     */
    override fun invoke() {
        navController.navigateUp()
    }
}

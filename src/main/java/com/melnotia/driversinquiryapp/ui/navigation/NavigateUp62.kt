/*
 * Adapts navigateUp on a NavHostController to a no-argument function; whether the controller moved
 * is not reported back.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class NavigateUp62(private val navHostController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navHostController.navigateUp()
    }
}

/*
 * Exposes navigateToDriverLoginByPhoneNumber on a NavHostController as a no-argument function, so
 * callers can trigger it without holding the controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.driver_login.navigation.navigateToDriverLoginByPhoneNumber

internal class NavigateToDriverLoginByPhoneNumber(private val navHostController: NavHostController) :
    Function0<Unit> {
    override fun invoke() {
        navHostController.navigateToDriverLoginByPhoneNumber()
    }
}

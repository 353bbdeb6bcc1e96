/*
 * Exposes the held NavController as a no-argument function that calls the driver_login module's
 * navigateChangePhoneNumberScreen extension on it.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver_login.navigation.navigateChangePhoneNumberScreen

internal class NavigateToChangePhoneNumberScreen(
    private val navController: NavController,
) :
    () -> Unit {
    override fun invoke() {
        navController.navigateChangePhoneNumberScreen()
    }
}

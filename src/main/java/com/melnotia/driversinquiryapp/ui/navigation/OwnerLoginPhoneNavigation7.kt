/*
 * Wraps a NavHostController in a no-argument function; each invocation calls
 * navigateToOwnerLoginByPhoneNumberScreen without passing any values.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.owner_login.navigation.navigateToOwnerLoginByPhoneNumberScreen

internal class OwnerLoginPhoneNavigation7(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToOwnerLoginByPhoneNumberScreen()
    }
}

/*
 * Wraps a NavHostController in a no-argument function that calls
 * navigateToOwnerLoginByUserNameScreen each time it is invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.owner_login.navigation.navigateToOwnerLoginByUserNameScreen

internal class OwnerLoginUserNameNavigation76(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToOwnerLoginByUserNameScreen()
    }
}

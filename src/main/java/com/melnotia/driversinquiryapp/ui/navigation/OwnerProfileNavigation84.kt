/*
 * Wraps a NavHostController in a no-argument function that calls navigateToOwnerProfileScreen when
 * invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.owner.navigation.navigateToOwnerProfileScreen

internal class OwnerProfileNavigation84(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToOwnerProfileScreen()
    }
}

/*
 * Wraps a NavController in a three-string function for navigateToOwnerVerifyCodeScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.owner_login.navigation.navigateToOwnerVerifyCodeScreen

internal class OwnerVerifyCodeNavigation75(
    private val navController: NavController
) : (String, String, String) -> Unit {
    /**
     * The strings are forwarded by position, so callers must supply them in the order that
     * function takes.
     */
    override fun invoke(p1: String, p2: String, p3: String) {
        navController.navigateToOwnerVerifyCodeScreen(p1, p2, p3)
    }
}

/*
 * Wraps a NavController in a no-argument function that calls navigateToSupportScreen when invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal class SupportNavigation69(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToSupportScreen()
    }
}

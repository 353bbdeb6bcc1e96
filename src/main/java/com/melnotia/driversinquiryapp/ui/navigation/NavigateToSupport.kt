/*
 * Wraps a NavController as a no-argument function that runs the core navigateToSupportScreen
 * extension on every call.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

class NavigateToSupport(
    private val navController: NavController
): () -> Unit {
    override fun invoke() {
        navController.navigateToSupportScreen()
    }
}

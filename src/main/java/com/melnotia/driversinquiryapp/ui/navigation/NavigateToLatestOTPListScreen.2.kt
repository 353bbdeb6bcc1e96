/*
 * Exposes the held NavController as a function of optional NavOptions that forwards them to the
 * navigateToLatestOTPListScreen extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.core.ui.navigation.navigateToLatestOTPListScreen

internal class NavigateToLatestOTPListScreen(private val navController: NavController) :
    (NavOptions?) -> Unit {
    /**
     * A null navOptions is passed through unchanged, so the extension decides what null means.
     */
    override fun invoke(navOptions: NavOptions?) {
        navController.navigateToLatestOTPListScreen(navOptions)
    }
}

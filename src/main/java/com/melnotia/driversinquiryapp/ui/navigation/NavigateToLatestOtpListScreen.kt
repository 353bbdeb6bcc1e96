/*
 * Holds a NavController and, when invoked, passes optional NavOptions to
 * navigateToLatestOTPListScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.core.ui.navigation.navigateToLatestOTPListScreen

class NavigateToLatestOtpListScreen(
    private val navController: NavController
) : (NavOptions?) -> Unit {
    /**
     * A null NavOptions is forwarded as is, with no default applied here.
     */
    override fun invoke(p1: NavOptions?) =
        navController.navigateToLatestOTPListScreen(p1)
}

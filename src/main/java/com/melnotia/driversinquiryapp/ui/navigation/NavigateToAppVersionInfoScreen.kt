/*
 * Holds a NavController and, when invoked with no arguments, calls navigateToAppVersionInfoScreen
 * on it.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToAppVersionInfoScreen

class NavigateToAppVersionInfoScreen(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() = navController.navigateToAppVersionInfoScreen()
}

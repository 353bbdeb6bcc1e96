/*
 * Holds a NavController and, when invoked with no arguments, calls navigateToLogOutDialogScreen on
 * it.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

class NavigateToLogOutDialogScreen(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() = navController.navigateToLogOutDialogScreen()
}

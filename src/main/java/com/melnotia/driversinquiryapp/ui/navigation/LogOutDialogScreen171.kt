/*
 * Wraps a NavController as a no-argument callback; each invoke makes one
 * navigateToLogOutDialogScreen call.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal class LogOutDialogScreen171(private val navController: NavController) : Function0<Unit> {
  override fun invoke() {
    navController.navigateToLogOutDialogScreen()
  }
}

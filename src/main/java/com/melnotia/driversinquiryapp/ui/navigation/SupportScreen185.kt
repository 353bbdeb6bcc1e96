/*
 * Wraps a NavController as a no-argument callback; each invoke makes one navigateToSupportScreen
 * call.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal class SupportScreen185(private val navController: NavController) : Function0<Unit> {
  override fun invoke() {
    navController.navigateToSupportScreen()
  }
}

/*
 * No-argument callback calling navigateUp on the held NavHostController, discarding its Boolean
 * result.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class NavigateUpHost169(private val navHostController: NavHostController) : Function0<Unit> {
  override fun invoke() {
    navHostController.navigateUp()
  }
}

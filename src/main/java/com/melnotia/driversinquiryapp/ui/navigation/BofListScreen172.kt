/*
 * Wraps a NavController as a four-argument callback that opens the company owner list screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerBofListScreen

internal class BofListScreen172(private val navController: NavController) : Function4<Int, Int,
    String, String, Unit> {
  override fun invoke(
    p1: Int,
    p2: Int,
    p3: String,
    p4: String,
  ) {
    // Both Ints and then both Strings pass through in the order received.
    navController.navigateToCompanyOwnerBofListScreen(p1, p2, p3, p4)
  }
}

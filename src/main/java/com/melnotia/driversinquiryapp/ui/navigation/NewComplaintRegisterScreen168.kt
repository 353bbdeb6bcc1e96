/*
 * Wraps a NavController as a one-argument callback that opens the company owner new complaint
 * register screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerNewComplaintRegisterScreen
import com.melnotia.core.network.model.PassComplaintBaseData

internal class NewComplaintRegisterScreen168(private val navController: NavController) :
    Function1<PassComplaintBaseData, Unit> {
  /**
   * The PassComplaintBaseData argument is handed over unchanged, so its content is whatever the
   * caller supplied.
   */
  override fun invoke(p1: PassComplaintBaseData) {
    navController.navigateToCompanyOwnerNewComplaintRegisterScreen(p1)
  }
}

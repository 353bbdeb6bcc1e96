/*
 * Wraps a NavController as a one-argument callback that opens the company owner complaint details
 * screen for a ComplaintListItemEntity.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerComplaintDetailsScreen
import com.melnotia.core.data.model.entity.ComplaintListItemEntity

/**
 * Being a Function1, an instance fits wherever a (ComplaintListItemEntity) -> Unit lambda is
 * expected.
 */
internal class ComplaintDetailsScreen174(private val navController: NavController) :
    Function1<ComplaintListItemEntity, Unit> {
  override fun invoke(p1: ComplaintListItemEntity) {
    navController.navigateToCompanyOwnerComplaintDetailsScreen(p1)
  }
}

/*
 * Wraps a NavController as a one-argument callback that opens the company owner CMR details screen
 * for the given OwnerCMRListItemEntity.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerCMRDetailsScreen
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity

/**
 * Being a Function1, an instance fits wherever an (OwnerCMRListItemEntity) -> Unit lambda is
 * expected.
 */
internal class CmrDetails180(private val navController: NavController) :
    Function1<OwnerCMRListItemEntity, Unit> {
  override fun invoke(p1: OwnerCMRListItemEntity) {
    navController.navigateToCompanyOwnerCMRDetailsScreen(p1)
  }
}

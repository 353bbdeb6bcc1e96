/*
 * Wraps a NavController as a one-argument callback that opens the company owner details
 * destination for the given OwnerBofListItemEntity.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerBofDetails
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity

/**
 * Being a Function1, an instance fits wherever an (OwnerBofListItemEntity) -> Unit lambda is
 * expected.
 */
internal class BofDetails173(private val navController: NavController) :
    Function1<OwnerBofListItemEntity, Unit> {
  override fun invoke(p1: OwnerBofListItemEntity) {
    navController.navigateToCompanyOwnerBofDetails(p1)
  }
}

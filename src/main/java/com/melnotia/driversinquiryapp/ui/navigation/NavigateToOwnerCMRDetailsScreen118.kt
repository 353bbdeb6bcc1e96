package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.owner.navigation.navigateToOwnerCMRDetailsScreen

/**
 * One-argument callback that opens owner CMR details on the bound NavController.
 */
internal class NavigateToOwnerCMRDetailsScreen118(private val receiver: NavController) :
    Function1<OwnerCMRListItemEntity, Unit> {
    override fun invoke(p1: OwnerCMRListItemEntity) {
        (receiver as NavController).navigateToOwnerCMRDetailsScreen(p1)

    }
}

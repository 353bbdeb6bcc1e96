package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.owner.navigation.navigateToOwnerCMRDetailsScreen
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument callback that opens owner CMR details on the bound NavController. The name and
 * signature strings must match the target function.
 */
internal class NavigateToOwnerCMRDetailsScreen118(receiver: NavController) :
    FunctionReferenceImpl(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToOwnerCMRDetailsScreen", "navigateToOwnerCMRDetailsScreen(Landroidx/navigation/NavController;Lcom/melnotia/core/data/model/entity/owner/OwnerCMRListItemEntity;)V", 1),
    Function1<OwnerCMRListItemEntity, Unit> {
    override fun invoke(p1: OwnerCMRListItemEntity) {
        (receiver as NavController).navigateToOwnerCMRDetailsScreen(p1)

    }
}

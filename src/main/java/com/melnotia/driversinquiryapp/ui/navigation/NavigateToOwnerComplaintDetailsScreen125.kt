package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.owner.navigation.navigateToOwnerComplaintDetailsScreen
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument callback that opens owner complaint details. Instances bound to the same controller
 * compare equal, since equality uses receiver, owner, name and signature.
 */
internal class NavigateToOwnerComplaintDetailsScreen125(receiver: NavController) :
    FunctionReferenceImpl(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToOwnerComplaintDetailsScreen", "navigateToOwnerComplaintDetailsScreen(Landroidx/navigation/NavController;Lcom/melnotia/core/data/model/entity/ComplaintListItemEntity;)V", 1),
    Function1<ComplaintListItemEntity, Unit> {
    override fun invoke(p1: ComplaintListItemEntity) {
        (receiver as NavController).navigateToOwnerComplaintDetailsScreen(p1)

    }
}

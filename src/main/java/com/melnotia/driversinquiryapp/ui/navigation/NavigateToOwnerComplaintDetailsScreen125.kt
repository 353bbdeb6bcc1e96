/*
 * Adapts a NavController into a (ComplaintListItemEntity) -> Unit function that passes the chosen
 * entity to the complaint details navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.owner.navigation.navigateToOwnerComplaintDetailsScreen

/**
 * One-argument callback that opens owner complaint details.
 */
internal class NavigateToOwnerComplaintDetailsScreen125(private val receiver: NavController) :
    Function1<ComplaintListItemEntity, Unit> {
    /**
     * The receiver is already typed as NavController, so this cast changes nothing.
     */
    override fun invoke(p1: ComplaintListItemEntity) {
        (receiver as NavController).navigateToOwnerComplaintDetailsScreen(p1)

    }
}

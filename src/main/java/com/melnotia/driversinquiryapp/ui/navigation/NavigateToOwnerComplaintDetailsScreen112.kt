/*
 * Wraps a NavController as a one-argument function object, so calling it with a
 * ComplaintListItemEntity hands that item unchanged to navigateToOwnerComplaintDetailsScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.owner.navigation.navigateToOwnerComplaintDetailsScreen

internal class NavigateToOwnerComplaintDetailsScreen112(private val navController: NavController) : (ComplaintListItemEntity) -> Unit {
    override fun invoke(item: ComplaintListItemEntity) {
        navController.navigateToOwnerComplaintDetailsScreen(item)
    }
}

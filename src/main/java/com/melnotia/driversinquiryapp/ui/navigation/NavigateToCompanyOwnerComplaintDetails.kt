/*
 * Adapts a NavController into a function of ComplaintListItemEntity, so a screen can take it as a
 * plain callback and never touch the controller directly.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerComplaintDetailsScreen
import com.melnotia.core.data.model.entity.ComplaintListItemEntity

class NavigateToCompanyOwnerComplaintDetails(
    private val navController: NavController
): (ComplaintListItemEntity) -> Unit {
    override fun invoke(item: ComplaintListItemEntity) {
        navController.navigateToCompanyOwnerComplaintDetailsScreen(item)
    }
}

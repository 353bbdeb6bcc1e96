/*
 * Holds a NavController as a one-argument function value and, when invoked, hands the complaint
 * item to navigateToCompanyOwnerComplaintDetailsScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerComplaintDetailsScreen
import com.melnotia.core.data.model.entity.ComplaintListItemEntity

class NavigateToCompanyOwnerComplaintDetailsScreen(
    private val navController: NavController
) : (ComplaintListItemEntity) -> Unit {
    /**
     * The item is passed on as given, so callers pass the entry they want opened.
     */
    override fun invoke(p1: ComplaintListItemEntity) =
        navController.navigateToCompanyOwnerComplaintDetailsScreen(p1
        )
}

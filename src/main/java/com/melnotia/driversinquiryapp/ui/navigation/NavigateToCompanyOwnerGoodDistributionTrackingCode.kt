/*
 * Binds a NavController to a function of GoodDistributionTrackingCode, so the caller can pass the
 * code along without depending on navigation types.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerGoodDistributionTrackingCodeScreen
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode

class NavigateToCompanyOwnerGoodDistributionTrackingCode(
    private val navController: NavController
) :  (GoodDistributionTrackingCode) -> Unit {
    /**
     * Nothing is validated or kept here, and each call forwards the same item straight to the
     * extension.
     */
    override fun invoke(item: GoodDistributionTrackingCode) {
        navController.navigateToCompanyOwnerGoodDistributionTrackingCodeScreen(item)
    }
}

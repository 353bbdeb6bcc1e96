/*
 * Exposes a NavController as a function over a list of GoodDistributionRequestsItemEntity,
 * forwarding each call to the imported requests navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerGoodDistributionRequestsScreen
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity

class NavigateToCompanyOwnerGoodDistributionRequests(
    private val navController: NavController
): (List<GoodDistributionRequestsItemEntity>) -> Unit {
    /**
     * The list goes through as given, empty or not, and this class adds no check on its size or
     * contents.
     */
    override fun invoke(items: List<GoodDistributionRequestsItemEntity>) {
        navController.navigateToCompanyOwnerGoodDistributionRequestsScreen(items)
    }
}

/*
 * Turns a NavController into a function taking GoodDistributionCreateRequestInfo, letting callers
 * reach the imported create-request navigation extension through an ordinary callback.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerGoodDistributionCreateRequestScreen
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo

class NavigateToCompanyOwnerGoodDistributionCreateRequest(
    private val navController: NavController
): (GoodDistributionCreateRequestInfo) -> Unit {
    /**
     * The item is handed over as it is, with no check or copy in this class.
     */
    override fun invoke(item: GoodDistributionCreateRequestInfo) {
        navController.navigateToCompanyOwnerGoodDistributionCreateRequestScreen(item)
    }
}

/*
 * Wraps a stored NavHostController as a function that opens the good-distribution requests screen
 * with the list it receives.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.owner.navigation.navigateToOwnerGoodDistributionRequestsScreen

internal class InitialNavGraphReference135(private val receiver: Any) :
    (List<GoodDistributionRequestsItemEntity>) -> Unit {
    /**
     * The list is passed on untouched, and a receiver that is not a NavHostController makes the
     * cast throw.
     */
    override fun invoke(requests: List<GoodDistributionRequestsItemEntity>) {
        (receiver as NavHostController).navigateToOwnerGoodDistributionRequestsScreen(requests
        )
    }
}

package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.owner.navigation.navigateToOwnerGoodDistributionCreateRequestScreen

/**
 * Callback taking the create request info. NavOptions from the target signature is never passed,
 * so its default applies.
 */
internal class NavigateToOwnerGoodDistributionCreateRequestScreen132(private val receiver: NavHostController) :
    Function1<GoodDistributionCreateRequestInfo, Unit> {
    override fun invoke(p1: GoodDistributionCreateRequestInfo) {
        (receiver as NavController).navigateToOwnerGoodDistributionCreateRequestScreen(p1)

    }
}

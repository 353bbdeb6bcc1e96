/*
 * Wraps a stored NavHostController as a function that opens the tracking-code screen for the code
 * it is given.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.owner.navigation.navigateToOwnerGoodDistributionTrackingCodeScreen

internal class InitialNavGraphReference133(private val receiver: Any) :
    (GoodDistributionTrackingCode) -> Unit {
    /**
     * The receiver must be a NavHostController, or the cast throws ClassCastException before any
     * navigation happens.
     */
    override fun invoke(trackingCode: GoodDistributionTrackingCode) {
        (receiver as NavHostController).navigateToOwnerGoodDistributionTrackingCodeScreen(trackingCode
        )
    }
}

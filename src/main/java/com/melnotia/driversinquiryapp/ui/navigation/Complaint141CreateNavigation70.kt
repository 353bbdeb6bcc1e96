/*
 * Wraps a NavController in a two-argument function, so callers can pass a driver type and a
 * transit type on to navigateToComplaint141Create.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.driver.navigation.navigateToComplaint141Create

internal class Complaint141CreateNavigation70(
    private val navController: NavController
) : (ComplaintDriverType, ComplaintTransitType) -> Unit {

    /**
     * Both enum values are forwarded unchanged and in the same order they arrive.
     */
    override fun invoke(
        driverType: ComplaintDriverType,
        transitType: ComplaintTransitType
    ) {
        navController.navigateToComplaint141Create(
            driverType,
            transitType
        )
    }
}

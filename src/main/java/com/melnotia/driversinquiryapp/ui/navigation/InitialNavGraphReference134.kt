/*
 * Wraps a stored NavController as a function that opens the good-distribution vehicle list and
 * passes the given NavOptions, null included, through unchanged.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.owner.navigation.navigateToOwnerGoodDistributionVehicleListScreen

internal class InitialNavGraphReference134(private val receiver: Any) : (NavOptions?) -> Unit {
    override fun invoke(options: NavOptions?) {
        (receiver as NavController).navigateToOwnerGoodDistributionVehicleListScreen(options
        )
    }
}

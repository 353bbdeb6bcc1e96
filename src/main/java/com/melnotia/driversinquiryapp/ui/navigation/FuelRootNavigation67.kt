/*
 * Wraps a NavController in a function taking an optional bill-of-ladings entity and optional
 * NavOptions, both handed to navigateToFuelRootScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.driver.navigation.navigateToFuelRootScreen

internal class FuelRootNavigation67(
    private val navController: NavController
) : (DriverLatestBillOfLadingsEntity?, NavOptions?) -> Unit {
    /**
     * Either argument may be null, and a null is passed on as it is.
     */
    override fun invoke(entity: DriverLatestBillOfLadingsEntity?, options: NavOptions?) {
        navController.navigateToFuelRootScreen(
            entity,
            options
        )
    }
}

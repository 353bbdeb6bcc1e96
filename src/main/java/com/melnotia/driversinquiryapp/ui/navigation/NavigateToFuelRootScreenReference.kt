/*
 * Builds a callback that opens the fuel root screen with a latest bill-of-ladings entity and
 * navigation options, using the captured NavController.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.driver.navigation.navigateToFuelRootScreen

/**
 * Both parameters are nullable, so callers may pass null for the entity, for the options, or for
 * both.
 */
internal typealias NavigateToFuelRootScreenReference = (
    DriverLatestBillOfLadingsEntity?,
    
    NavOptions?,
) -> Unit

internal fun navigateToFuelRootScreenReference(
    navController: NavController,
): NavigateToFuelRootScreenReference = navController::navigateToFuelRootScreen

/*
 * Binds fuel start-route-with-empty-truck navigation to a NavController, giving a callback that
 * takes a String, an Int and two Strings.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver.navigation.navigateToFuelStartRouteWithEmptyTruck

/**
 * The three String slots are matched by position, so reordering them still compiles while silently
 * swapping the values passed.
 */
internal typealias NavigateToFuelStartRouteWithEmptyTruckReference = (
    String,
    Int,
    String,
    String,
) -> Unit

internal fun navigateToFuelStartRouteWithEmptyTruckReference(
    navController: NavController,
): NavigateToFuelStartRouteWithEmptyTruckReference = navController::navigateToFuelStartRouteWithEmptyTruck

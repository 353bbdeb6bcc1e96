/*
 * Builds a callback that opens the fuel stations list screen with a list of FuelStationsItemEntity
 * and several nullable values.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.driver.navigation.navigateToFuelStationsAsList

/**
 * Only the list is non-null, and the four String? slots are matched by position, so a reordering
 * among them still compiles.
 */
internal typealias NavigateToFuelStationsAsListReference = (
    Int?,
    String?,
    List<FuelStationsItemEntity>,
    String?,
    String?,
    String?,
) -> Unit

internal fun navigateToFuelStationsAsListReference(
    navController: NavController,
): NavigateToFuelStationsAsListReference = navController::navigateToFuelStationsAsList

/*
 * Builds a callback that opens the fuel stations map screen, taking the same six parameters as the
 * list variant.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.driver.navigation.navigateToFuelStationsAsMap

/**
 * This is the same function type as NavigateToFuelStationsAsListReference, so a list callback is
 * accepted wherever a map callback is expected.
 */
internal typealias NavigateToFuelStationsAsMapReference = (
    Int?,
    String?,
    List<FuelStationsItemEntity>,
    String?,
    String?,
    String?,
) -> Unit

internal fun navigateToFuelStationsAsMapReference(
    navController: NavController,
): NavigateToFuelStationsAsMapReference = navController::navigateToFuelStationsAsMap

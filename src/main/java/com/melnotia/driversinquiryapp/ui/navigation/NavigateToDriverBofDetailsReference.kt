/*
 * Builds a callback that takes a DriverBofListItemEntity and opens its Bof details screen through
 * the captured NavController.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.driver.navigation.navigateToDriverBofDetails

/**
 * The alias must keep the single entity parameter for the bound reference below to compile.
 */
internal typealias NavigateToDriverBofDetailsReference = (DriverBofListItemEntity) -> Unit

internal fun navigateToDriverBofDetailsReference(
    navController: NavController,
): NavigateToDriverBofDetailsReference = navController::navigateToDriverBofDetails

/*
 * Turns a NavController into a callback that opens the driver complaint details screen for the
 * ComplaintListItemEntity it is given.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.driver.navigation.navigateToDriverComplaintDetailsScreen

internal typealias DriverComplaintDetailsAltReference = (ComplaintListItemEntity) -> Unit

/**
 * The controller is captured once here, so every later call navigates on that same instance.
 */
internal fun driverComplaintDetailsAltReference(
    navController: NavController,
): DriverComplaintDetailsAltReference = navController::navigateToDriverComplaintDetailsScreen

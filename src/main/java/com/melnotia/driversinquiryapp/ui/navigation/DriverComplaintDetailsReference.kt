/*
 * Binds the driver complaint details navigation to a NavController, giving a callback that takes
 * one complaint list item.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.driver.navigation.navigateToDriverComplaintDetailsScreen

/**
 * A typealias is not a new type, so values of this alias and of DriverComplaintDetailsAltReference
 * can be used in place of each other.
 */
internal typealias DriverComplaintDetailsReference = (ComplaintListItemEntity) -> Unit

internal fun driverComplaintDetailsReference(
    navController: NavController,
): DriverComplaintDetailsReference = navController::navigateToDriverComplaintDetailsScreen

/*
 * Produces a no-argument callback that opens the driver profile screen on the captured controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.driver.navigation.navigateToDriverProfileScreen

/**
 * The factory below needs a NavHostController, so a plain NavController cannot be passed to it.
 */
internal typealias NavigateToDriverProfileScreenReference = () -> Unit

// The NavOptions argument keeps its default value.
internal fun navigateToDriverProfileScreenReference(
    navController: NavHostController,
): NavigateToDriverProfileScreenReference = navController::navigateToDriverProfileScreen

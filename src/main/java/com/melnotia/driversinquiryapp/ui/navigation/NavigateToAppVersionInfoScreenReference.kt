/*
 * Wraps a NavController in a no-argument callback that opens the app version info screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToAppVersionInfoScreen

internal typealias NavigateToAppVersionInfoScreenReference = () -> Unit

/**
 * Each call of the result reuses the controller captured here.
 */
internal fun navigateToAppVersionInfoScreenReference(
    navController: NavController,
): NavigateToAppVersionInfoScreenReference = navController::navigateToAppVersionInfoScreen

/*
 * Binds the latest OTP list navigation to a NavController, giving a callback whose only parameter
 * is nullable NavOptions.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.core.ui.navigation.navigateToLatestOTPListScreen

/**
 * The NavOptions parameter is nullable, so callers may pass null in place of options.
 */
internal typealias NavigateToLatestOTPListScreenReference = (NavOptions?) -> Unit

internal fun navigateToLatestOTPListScreenReference(
    navController: NavController,
): NavigateToLatestOTPListScreenReference = navController::navigateToLatestOTPListScreen

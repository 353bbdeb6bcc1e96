/*
 * Builds a no-argument callback that opens the log-out dialog screen through the NavController
 * passed in.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal typealias LogOutDialogAltReference = () -> Unit

internal fun logOutDialogAltReference(
    navController: NavController,
): LogOutDialogAltReference = navController::navigateToLogOutDialogScreen

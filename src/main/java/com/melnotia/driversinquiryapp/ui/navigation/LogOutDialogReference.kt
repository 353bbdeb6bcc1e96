/*
 * Binds the log-out dialog navigation to a NavController, with the same type and target as
 * logOutDialogAltReference.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal typealias LogOutDialogReference = () -> Unit

internal fun logOutDialogReference(
    navController: NavController,
): LogOutDialogReference = navController::navigateToLogOutDialogScreen

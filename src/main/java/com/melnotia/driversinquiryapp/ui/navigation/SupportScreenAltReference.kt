/*
 * Builds a no-argument callback that opens the support screen through the captured NavController.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal typealias SupportScreenAltReference = () -> Unit

internal fun supportScreenAltReference(
    navController: NavController,
): SupportScreenAltReference = navController::navigateToSupportScreen

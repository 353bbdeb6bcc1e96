/*
 * Binds the support screen navigation to a NavController, with the same type and target as
 * supportScreenAltReference.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal typealias SupportScreenReference = () -> Unit

internal fun supportScreenReference(
    navController: NavController,
): SupportScreenReference = navController::navigateToSupportScreen

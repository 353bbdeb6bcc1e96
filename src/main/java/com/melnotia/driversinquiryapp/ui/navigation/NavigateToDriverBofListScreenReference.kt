/*
 * Binds the driver Bof list navigation to a NavController, giving a callback that takes two Ints
 * and a String.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver.navigation.navigateToDriverBofListScreen

/**
 * The two Int slots share a type, so swapping them here or at a call site still compiles but
 * passes the values in the wrong places.
 */
internal typealias NavigateToDriverBofListScreenReference = (
    Int,
    Int,
    String,
) -> Unit

internal fun navigateToDriverBofListScreenReference(
    navController: NavController,
): NavigateToDriverBofListScreenReference = navController::navigateToDriverBofListScreen

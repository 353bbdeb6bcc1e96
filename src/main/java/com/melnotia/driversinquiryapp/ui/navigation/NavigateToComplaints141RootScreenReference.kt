/*
 * Produces a no-argument callback that navigates to the Complaints141 root screen on the captured
 * controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.driver.navigation.navigateToComplaints141RootScreen

/**
 * The factory below requires a NavHostController, so a caller holding only a plain NavController
 * cannot build this callback.
 */
internal typealias NavigateToComplaints141RootScreenReference = () -> Unit

// The NavOptions argument keeps its default value.
internal fun navigateToComplaints141RootScreenReference(
    navController: NavHostController,
): NavigateToComplaints141RootScreenReference = navController::navigateToComplaints141RootScreen

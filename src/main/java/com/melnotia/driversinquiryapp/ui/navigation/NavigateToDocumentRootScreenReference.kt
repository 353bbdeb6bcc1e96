/*
 * Produces a no-argument callback that navigates to the document root screen on the captured
 * controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.driver.navigation.navigateToDocumentRootScreen

/**
 * The factory below takes a NavHostController, the NavController subtype, rather than any
 * NavController.
 */
internal typealias NavigateToDocumentRootScreenReference = () -> Unit

// The NavOptions argument keeps its default value.
internal fun navigateToDocumentRootScreenReference(
    navController: NavHostController,
): NavigateToDocumentRootScreenReference = navController::navigateToDocumentRootScreen

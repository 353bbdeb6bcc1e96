package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

/**
 * Callers cannot tell whether anything was popped from the back stack.
 */
internal typealias NavigateUpReference = () -> Unit

// The Boolean result of navigateUp is dropped.
internal fun navigateUpReference(
    navController: NavHostController,
): NavigateUpReference = navController::navigateUp

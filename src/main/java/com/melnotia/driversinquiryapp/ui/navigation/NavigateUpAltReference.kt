package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

/**
 * Same function type as NavigateUpReference, so both aliases are interchangeable.
 */
internal typealias NavigateUpAltReference = () -> Unit

// The Boolean result of navigateUp is dropped.
internal fun navigateUpAltReference(
    navController: NavHostController,
): NavigateUpAltReference = navController::navigateUp

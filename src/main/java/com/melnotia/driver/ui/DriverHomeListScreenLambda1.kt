package com.melnotia.driver.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

/**
 * Uses the same wiring as the grid screen, adding an is-requesting-location flag. All flags
 * start false and every callback does nothing.
 */
@Suppress("FunctionName")
internal val DriverHomeListScreenLambda1: @Composable () -> Unit = {
    HomeListScreen(
        showPermissionPermanentlyDeniedDialog = remember { mutableStateOf(false) },
        showLocationPermissionDialog = remember { mutableStateOf(false) },
        showGpsOffDialog = remember { mutableStateOf(false) },
        isRequestingLocation = remember { mutableStateOf(false) },
        postUserLocation = { _, _ -> },
        navigateToProfileScreen = { },
        navigateToDriverTrainingScreen = { },
        navigateToPenaltiesScreen = { },
        navigateToComplaintListScreen = { },
        navigateToDocumentRootScreen = { },
        navigateToComplaints141RootScreen = { },
        navigateToFuelRootScreen = { _, _ -> },
        navigateToLatestOTPListScreen = { },
    )
}

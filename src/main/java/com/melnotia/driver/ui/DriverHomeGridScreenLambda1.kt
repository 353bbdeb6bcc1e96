/*
 * Calls HomeGridScreen with the home_time string resource as the date, three dialog flags that
 * start false, and callbacks that do nothing.
 */
package com.melnotia.driver.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import com.melnotia.driversinquiryapp.core.R

/**
 * The fuel callback takes two arguments, both ignored; every other callback is an empty lambda.
 */
@Suppress("FunctionName")
internal val DriverHomeGridScreenLambda1: @Composable () -> Unit = {
    HomeGridScreen(
        currentDateState = stringResource(R.string.home_time),
        showPermissionPermanentlyDeniedDialog = remember {
            // remember keeps one state object across recompositions, so any value written to it
            // survives redraws.
            mutableStateOf(false)
        },
        showLocationPermissionDialog = remember { mutableStateOf(false) },
        showGpsOffDialog = remember { mutableStateOf(false) },
        changeHomeScreenState = {  },
        navigateToDriverTrainingScreen = {  },
        navigateToPenaltiesScreen = {  },
        navigateToProfileScreen = {  },
        navigateToDocumentRootScreen = {  },
        navigateToComplaints141RootScreen = {  },
        navigateToComplaintListScreen = {  },
        navigateToFuelRootScreen = { _, _ -> },
    )
}

package com.melnotia.driver.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import com.melnotia.driversinquiryapp.core.R

/**
 * Every callback here does nothing and every dialog flag starts false, so the grid screen renders
 * but never navigates or opens anything.
 */
@Suppress("FunctionName")
internal val DriverHomeGridScreenLambda1: @Composable () -> Unit = {
    HomeGridScreen(
        appBarName = stringResource(R.string.home_time),
        openActivityFromOutside = { },
        showActivity = remember {
            // Wrapped in remember so a toggled flag survives recomposition instead of resetting to
            // false.
            mutableStateOf(false)
        },
        showAppInfoDialog = remember {
            mutableStateOf(
                false
            )
        },
        showFavorites = remember {
            mutableStateOf(
                false
            )
        },
        navigateToPriceList = {  },
        navigateToFuelPrice = {  },
        navigateToTerminalsHome = {  },
        navigateCommentingPage = {  },
        rateInIranAni = {  },
        rateInBazaar = {  },
        rateInGooglePlay = {  },
        onLatestBillOfLadingsClick = { _, _ -> },
    )
}

package com.melnotia.driver.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

/**
 * Uses the same wiring as the grid screen, adding filter and no-item-details flags. All flags
 * start false and every callback does nothing.
 */
@Suppress("FunctionName")
internal val DriverHomeListScreenLambda1: @Composable () -> Unit = {
    HomeListScreen(
        openActivityFromOutside = { },
        showActivity = remember { mutableStateOf(false) },
        showFilter = remember { mutableStateOf(false) },
        showNoItemDetails = remember { mutableStateOf(false) },
        showAppInfoDialog = remember { mutableStateOf(false) },
        navigateToPriceListItem = { _, _ -> },
        navigateToFuelPrice = { },
        navigateToTerminalsHome = { },
        navigateCommentingPage = { },
        rateInIranAni = { },
        rateInBazaar = { },
        rateInGooglePlay = { },
        onLatestBillOfLadingsClick = { _, _ -> },
        onBillOfLadingsSavedClick = { },
    )
}

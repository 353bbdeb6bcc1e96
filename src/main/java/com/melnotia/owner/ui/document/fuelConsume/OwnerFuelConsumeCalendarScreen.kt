/*
 * Shows a vehicle's fuel consumption grouped by year, under the shared application top bar. The
 * Hilt-backed entry composable turns top-bar actions into a theme change, navigation callbacks or
 * a reload through the view model. It then hands the list it was given and the smart-card number
 * to an internal stateless composable, which draws the bar and a lazy list of year items. The list
 * arrives as a parameter, so the screen redraws only when the caller passes a new list.
 */
package com.melnotia.owner.ui.document.fuelConsume

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItemFuelConsume
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.document.fuelConsume.viewModels.OwnerFuelConsumeCalendarViewModel

@Composable
fun OwnerFuelConsumeCalendarScreen(
    viewModel: OwnerFuelConsumeCalendarViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    fuelConsumeListData: List<FuelYearModel>?,
    vehicleSmartCardNumber: String,
) {
    // Maps each top-bar action to one handler. Actions not listed here reach the empty else branch
    // and are ignored.
    val onAction: (TopAppBarActions) -> Unit = { action: TopAppBarActions ->
        when (action) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The theme change goes to the top-bar view model, which receives whether the
                // system is currently in dark theme.
                topBarViewModel.changeTheme(systemInDarkTheme = action.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen()
            }

            TopAppBarActions.NavigateUpClicked -> {
                navigateUp()
            }

            TopAppBarActions.LogOutClicked -> {
                navigateToLogOutDialogScreen()
            }

            TopAppBarActions.RefreshScreenClicked -> {
                // Reloads through the view model with the same smart-card number. This composable
                // never reads the view model's result, so new data appears only if it comes back
                // through fuelConsumeListData.
                viewModel.getFuelConsumeCalendarList(vehicleSmartCardNumber)
            }

            else -> {}
        }
    }
    FuelConsumeCalendarScreen(
        fuelConsumeListData = fuelConsumeListData,
        onAction = onAction,
        vehicleSmartCardNumber = vehicleSmartCardNumber
    )
}

/**
 * Takes only data and a callback, with no view models, so the preview below can render it
 * directly.
 */
@Composable
internal fun FuelConsumeCalendarScreen(
    fuelConsumeListData: List<FuelYearModel>?,
    onAction: (TopAppBarActions) -> Unit,
    vehicleSmartCardNumber: String
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Requests the refresh icon, whose click comes back through onAction as
        // RefreshScreenClicked.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.fuel_consume_calendar_app_bar_title),
            refreshScreenIconIsNeed = true,
            appBarButtonAction = onAction
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Shows the list only when it is non-null and has at least one year. With null or an empty
        // list, only the top bar and spacer appear.
        AnimatedVisibility(
            visible = (fuelConsumeListData != null && fuelConsumeListData.isNotEmpty())
        ) {
            LazyColumn(
                modifier = Modifier.padding(10.dp),
            ) {
                // The non-null assertion depends on the visibility condition above. Each
                // FuelYearModel becomes one year item that shares the same smart-card number.
                itemsIndexed(fuelConsumeListData!!) { index, item ->
                    CalendarYearItemFuelConsume(
                        fuelYearModel = item,
                        vehicleSmartCardNumber = vehicleSmartCardNumber
                    )
                }
            }

        }

        AnimatedVisibility(
            visible = (fuelConsumeListData != null && fuelConsumeListData.isNotEmpty())
        ) {
        }

    }
}

/**
 * Passes null data, so it renders just the top bar and spacer under the Persian locale.
 */
@Preview(showBackground = true, locale = "fa")
@Composable
fun FuelConsumeCalendarScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        FuelConsumeCalendarScreen(
            fuelConsumeListData = null,
            onAction = {},
            vehicleSmartCardNumber = "1234567890"
        )
    }
}

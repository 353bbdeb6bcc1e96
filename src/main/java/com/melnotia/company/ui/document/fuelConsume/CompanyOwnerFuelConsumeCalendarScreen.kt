/*
 * Shows a vehicle's fuel consumption grouped by year for one smart card number. The stateful
 * screen gets its view models from Hilt and turns top bar actions into navigation callbacks, a
 * reload request or a theme change. It then passes the list and that handler to a stateless
 * screen. The stateless screen draws the top bar and, only when the list has entries, a padded
 * scrolling column with one year item per entry, each also given the card number. A preview
 * renders the stateless screen with an empty list, so only the top bar shows.
 */
package com.melnotia.company.ui.document.fuelConsume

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
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.company.ui.document.fuelConsume.viewModels.CompanyOwnerFuelConsumeCalendarViewModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.CalendarYearItemFuelConsume
import com.melnotia.driversinquiryapp.company.R

@Composable
fun CompanyOwnerFuelConsumeCalendarScreen(
    viewModel: CompanyOwnerFuelConsumeCalendarViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    fuelConsumeListData: List<FuelYearModel>?,
    vehicleSmartCardNumber: String,
) {
    // One dispatcher is handed to the top bar; any action without a branch here falls into the
    // empty else and has no effect.
    val onActions: (TopAppBarActions) -> Unit = { action: TopAppBarActions ->
        when (action) {
            TopAppBarActions.NavigateUpClicked -> {
                navigateUp.invoke()
            }

            TopAppBarActions.RefreshScreenClicked -> {
                // Reloading reuses the card number the screen was opened with.
                viewModel.getFuelConsumeCalendarList(vehicleSmartCardNumber)
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen.invoke()
            }

            is TopAppBarActions.ChangeThemeClicked -> {
                // The action carries whether the system is currently dark, and that flag goes to
                // the top bar view model unchanged.
                topBarViewModel.changeTheme(action.isSystemInDarkTheme)
            }

            else -> {

            }
        }
    }

    // Only the list, the handler and the card number reach the stateless screen, so it can be
    // previewed without any view model.
    FuelConsumeCalendarScreen(
        fuelConsumeListData = fuelConsumeListData,
        onAction = onActions,
        vehicleSmartCardNumber = vehicleSmartCardNumber
    )
}

@Composable
internal fun FuelConsumeCalendarScreen(
    fuelConsumeListData: List<FuelYearModel>?,
    onAction: (TopAppBarActions) -> Unit,
    vehicleSmartCardNumber: String,

    ) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.fuel_consume_calendar_app_bar_title),
            appBarButtonAction = onAction,
            backIconIsEnable = true
        )
        Spacer(modifier = Modifier.height(8.dp))
        // isNullOrEmpty treats null and an empty list alike, so in both cases the list area stays
        // hidden and only the top bar and spacer remain.
        AnimatedVisibility(visible = !fuelConsumeListData.isNullOrEmpty()) {
            LazyColumn(modifier = Modifier.padding(10.dp)) {
                itemsIndexed(
                    items = fuelConsumeListData!!
                ) { _, item ->
                    CalendarYearItemFuelConsume(
                        fuelYearModel = item,
                        vehicleSmartCardNumber = vehicleSmartCardNumber
                    )
                }
            }
        }
        AnimatedVisibility(visible = !fuelConsumeListData.isNullOrEmpty()) {

        }
    }

}

@PreviewScreenSizes
@Preview
@Composable
fun FuelConsumeCalendarScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // An empty list, a no-op handler and a blank card number keep the list area hidden.
        FuelConsumeCalendarScreen(
            fuelConsumeListData = emptyList(), {

            }, ""
        )
    }
}

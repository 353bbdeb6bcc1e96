/*
 * Shows the details of one owner's vehicle, using a view model's UI state.
 * CompanyOwnerVehicleDetailsScreen copies the selected item's smart card number and vehicle type
 * onto the view model, starts the fetch, and turns top bar actions into navigation callbacks, a
 * theme change or a new fetch. VehicleDetails holds no state of its own: it draws the top bar and
 * then an error view, a loading list or the plate and two info cards, chosen by the state's
 * status. The error view's retry and logout buttons go back through the same action callback as
 * the top bar, so one handler covers both.
 */
package com.melnotia.company.ui.vehicles

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleDetailsViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleDetailsEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.company.R

@Composable
fun CompanyOwnerVehicleDetailsScreen(
    viewModel: CompanyOwnerVehicleDetailsViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    vehicleItem: OwnerVehiclesItemEntity,
) {

    // The state is collected only while the lifecycle is at least STARTED, and each new emission
    // recomposes the screen with the latest UIState.
    val state by viewModel.ownerVehicleDetailsUiState.collectAsStateWithLifecycle()

    // The effect is keyed on vehicleItem, so it runs once when the screen enters composition and
    // again only when an unequal item is passed in. Ordinary recompositions do not start a new
    // fetch.
    LaunchedEffect(vehicleItem) {
        // Both identifiers are assigned before the fetch starts, because getOwnerVehicleDetails
        // takes no arguments of its own.
        viewModel.vehicleSmartCard = vehicleItem.smartCardNumber
        // The view model receives the enum's underlying value, not the VehicleType itself.
        viewModel.vehicleType = vehicleItem.vehicleType.value

        viewModel.getOwnerVehicleDetails()
    }

    // The handler is built again on each recomposition and passed down, so it always calls the
    // current callbacks. Any action not listed here falls to the empty else branch and does
    // nothing.
    val onAppBarAction: (TopAppBarActions) -> Unit = { action ->
        when (action) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The dark-theme flag comes with the action, so the view model does not look up
                // the system setting itself.
                appBarViewModel.changeTheme(action.isSystemInDarkTheme)
            }

            is TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen()
            }

            is TopAppBarActions.NavigateUpClicked -> {
                navigateUp()
            }

            is TopAppBarActions.RefreshScreenClicked -> {
                // A refresh repeats the same fetch. It relies on the identifiers the launched
                // effect already placed on the view model.
                viewModel.getOwnerVehicleDetails()
            }

            is TopAppBarActions.LogOutClicked -> {
                navigateToLogOutDialogScreen()
            }
            else -> {}
        }
    }

    // Only the state and the action handler are passed on, so VehicleDetails can be drawn with a
    // fixed state, as the preview below does.
    VehicleDetails(
        appBarButtonAction = onAppBarAction,
        ownerVehicles = state
    )
}

/**
 * The modifier parameter is applied to the inner scrolling column, not to the outer column that
 * also holds the top bar.
 */
@Composable
fun VehicleDetails(
    modifier: Modifier = Modifier,
    appBarButtonAction: (TopAppBarActions) -> Unit = {},
    ownerVehicles: UIState<OwnerVehicleDetailsEntity?>
) {
    // The outer column fills the screen with a fresh Modifier, so the top bar stays fixed while
    // the content below it scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The back icon is enabled, so the bar can send NavigateUpClicked, which the screen maps
        // to navigateUp.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.company_owner_vehicle_details_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )

        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The error and loading views fade in and out through AnimatedVisibility. The success
            // content below is a plain if, so it appears and disappears without animation.
            AnimatedVisibility(visible = (ownerVehicles.status == Status.ERROR)) {
                // Logout and retry are sent as LogOutClicked and RefreshScreenClicked, which the
                // screen turns into the logout dialog route and a new fetch.
                RetryRequestScreen(onLogout = {
                    appBarButtonAction(TopAppBarActions.LogOutClicked)
                }, onRetry = {
                    appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                })
            }

            AnimatedVisibility(visible = (ownerVehicles.status == Status.LOADING)) {
                LoadingStateList()
            }

            // A success status with null data draws nothing under the top bar.
            if (ownerVehicles.status == Status.SUCCESS) {
                ownerVehicles.data?.let {

                    // Each plate part is passed through nullCheck, because every plate field on
                    // the entity can be null.
                    PlaqueComponent(
                        backgroundColor = colorResource(com.melnotia.driversinquiryapp.core.R.color.plaque_yellow),
                        iranNumber = nullCheck(it.plateSerial),
                        partOneNumber = nullCheck(it.plateNumber1),
                        partTwoNumber = nullCheck(it.plateNumber2),
                        alphabetLabel = nullCheck(it.plateNumber3)
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            DetailsInfoTitle(
                                title = stringResource(R.string.company_owner_vehicle_details_owner_info_title), color = LocalAppColorScheme.current.accent01Primary)
                            // First and last names go through nullCheck separately and are joined
                            // with a space. If one of them is missing, the other still shows.
                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_owner_first_name),
                                value = nullCheck(it.ownerFirstName) + " " + nullCheck(it.ownerLastName)
                            )

                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_owner_national_code),
                                value = nullCheck(it.ownerNationalCode)
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            DetailsInfoTitle(
                                title = stringResource(R.string.company_owner_vehicle_details_info_title), color = LocalAppColorScheme.current.accent01Primary)

                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_status),
                                value = nullCheck(it.status)
                            )


                            // Inside this block, it is the VehicleType and no longer the entity.
                            // Unlike the other rows, this row is left out completely when
                            // vehicleType is null.
                            it.vehicleType?.let {
                                // The value is the enum's title, read as a string resource id, so
                                // the label follows the current locale.
                                DetailsItemTitleValue(
                                    title = stringResource(R.string.company_owner_vehicle_details_vehicle_type),
                                    value = stringResource(id = it.title)
                                )
                            }

                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_smart_card_number),
                                value = nullCheck(it.smartCardNumber)
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_system_name),
                                value = nullCheck(it.systemName)
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_type_name),
                                value = nullCheck(it.typeName)
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_made_year),
                                value = nullCheck(it.madeYear)
                            )
                            // The safe call passes null to nullCheck when there is no inspection
                            // date. Otherwise the date's jalaliFullDate text is shown.
                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_technical_inspection_validation_date),
                                value = nullCheck(it.technicalInspectionValidationDate?.jalaliFullDate)
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.company_owner_vehicle_details_vin),
                                value = nullCheck(it.vin)
                            )
                        }
                    }

                    // A trailing gap keeps the last card from sitting right at the bottom edge of
                    // the scroll area.
                    Spacer(modifier = Modifier.height(12.dp))

                }
            }
        }
    }
}

/**
 * The preview uses the fa locale, so string resources and the plate component appear as they would
 * in a Persian build.
 */
@Preview(locale = "fa", showBackground = true)
@Composable
fun VehicleDetailsPreview(modifier: Modifier = Modifier) {
    // The preview uses the default no-op action handler, so pressing top bar buttons in it has no
    // effect. Setting technicalInspectionValidationDate to null shows the missing-date path of the
    // inspection row.
    DriversInquiryAppTheme {
        VehicleDetails(
            ownerVehicles = UIState.success(
                data = OwnerVehicleDetailsEntity(
                    vehicleType = VehicleType.Passenger,
                    status = "Active",
                    vin = "sgffhgghh",
                    ownerFirstName = "Sample",
                    ownerLastName = "Owner",
                    ownerNationalCode = "alkkjlksakjdas",
                    madeYear = "alkkjlksakjdas",
                    typeName = "alkkjlksakjdas",
                    systemName = "alkkjlksakjdas",
                    plateNumber1 = "alkkjlksakj",
                    plateNumber2 = "das",
                    plateNumber3 = "alkkjlksakjdas",
                    plateSerial = "سپاه ایران",
                    smartCardNumber = "alksa", technicalInspectionValidationDate = null
                )
            )
        )
    }
}

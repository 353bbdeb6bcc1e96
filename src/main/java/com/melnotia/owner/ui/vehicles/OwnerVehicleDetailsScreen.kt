/*
 * Shows the details of one owner vehicle. The route composable hands the selected vehicle's smart
 * card number and raw type value to a view model and starts a load. It then collects the resulting
 * UI state and passes it, with one top-bar action handler, to a stateless layout. That layout
 * draws a fixed top bar and, depending on the status, either a retry screen or the plate followed
 * by an owner card and a vehicle card. Every user action, including retry and logout from the
 * error screen, comes back through that single handler, so navigation and reloading stay in the
 * route composable. In the effect the setters run before the load, which takes no arguments.
 */
package com.melnotia.owner.ui.vehicles

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleDetailsEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleDetailsViewModel

/**
 * Route-level composable that owns the view models and navigation callbacks. It reduces them to a
 * state value plus one action callback for VehicleDetails.
 */
@Composable
fun OwnerVehicleDetailsScreen(
    viewModel: OwnerVehicleDetailsViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    vehicleItem: OwnerVehiclesItemEntity,
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops observing when it is in the background.
    val state by viewModel.ownerVehicleDetailsUiState.collectAsStateWithLifecycle()
    // Keyed on vehicleItem, so the setters and the load run on first composition and again only
    // when an unequal item is passed. Recompositions with the same item do not reload.
    LaunchedEffect(vehicleItem) {
        viewModel.setVehicleSmartCard(vehicleItem.smartCardNumber)
        // Passes the type's underlying value rather than the enum itself.
        viewModel.setVehicleType(vehicleItem.vehicleType.value)
        viewModel.getOwnerVehicleDetails()
    }

    // remember keeps one lambda instance across recompositions, so children receive a stable
    // callback. The lambda is rebuilt only when one of the listed view models or navigation
    // functions changes.
    val onAppBarAction: (TopAppBarActions) -> Unit = remember(
        appBarViewModel,
        navigateToSupportScreen,
        navigateUp,
        viewModel,
        navigateToLogOutDialogScreen
    ) {
        { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Theme switching is delegated to the app bar view model, together with
                    // whether the system is currently dark.
                    appBarViewModel.changeTheme(systemInDarkTheme = action.isSystemInDarkTheme)
                }
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                // Reloads using the identifiers the effect already set. The error screen's retry
                // button arrives here too, through RefreshScreenClicked.
                TopAppBarActions.RefreshScreenClicked -> viewModel.getOwnerVehicleDetails()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        }
    }

    VehicleDetails(
        appBarButtonAction = onAppBarAction,
        ownerVehicles = state,
    )
}

/**
 * Stateless layout driven only by the UIState and the action callback, so a preview can call it
 * without any view model.
 */
@Composable
fun VehicleDetails(
    modifier: Modifier = Modifier,
    appBarButtonAction: (TopAppBarActions) -> Unit = {},
    ownerVehicles: UIState<OwnerVehicleDetailsEntity?>,
) {

    // Card and title colors come from the composition-local app color scheme, so this must be
    // called inside a theme that provides it.
    val colors  = localAppColorScheme .current

    Column(
        Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar sits outside the scrolling column, so it stays fixed while the details
        // scroll.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.vehicle_details_title),
            backIconIsEnable = true,
            supportIconIsNeed = true,
            appBarButtonAction = appBarButtonAction
        )

        // The caller's modifier is applied to this inner scrolling column, not to the outer
        // full-screen column.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // On ERROR the retry screen's buttons do not act directly. They emit LogOutClicked and
            // RefreshScreenClicked through the same callback the top bar uses.
            AnimatedVisibility(visible = ownerVehicles.status == Status.ERROR) {
                RetryRequestScreen(
                    onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                    onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) },
                )
            }
            AnimatedVisibility(visible = ownerVehicles.status == Status.LOADING) {

            }
            // Content is drawn only for SUCCESS with non-null data. SUCCESS with null data, as in
            // the preview, leaves only the top bar visible.
            if (ownerVehicles.status == Status.SUCCESS) {
                ownerVehicles.data?.let { details ->

                    PlaqueComponent(
                        backgroundColor = colorResource(id = com.melnotia.driversinquiryapp.core.R.color.plaque_yellow) ,
                        iranNumber = details.plateSerial.nullCheck(),
                        partOneNumber = details.plateNumber1.nullCheck(),
                        partTwoNumber = details.plateNumber2.nullCheck(),
                        alphabetLabel = details.plateNumber3.nullCheck()
                    )

                    // 12 dp gaps separate the plate, the two cards and the bottom of the scroll
                    // content.
                    Spacer(Modifier.height(12.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = colors.surfaceCard
                        ), content = {
                            Column(
                                modifier = Modifier.padding(16.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The owner card lists first name, last name and national code,
                                // each passed through nullCheck before display.
                                DetailsInfoTitle(
                                    title = stringResource(R.string.vehicle_details_owner_info_title),
                                    color = colors.accent01Primary
                                )


                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_owner_first_name),
                                    value = details.ownerFirstName.nullCheck(),
                                )

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_owner_last_name),
                                    value = details.ownerLastName.nullCheck(),
                                )

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_owner_national_code),
                                    value = details.ownerNationalCode.nullCheck(),
                                )

                            }
                        }
                    )

                    Spacer(Modifier.height(12.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = colors.surfaceCard
                        ), content = {
                            Column(
                                modifier = Modifier.padding(16.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The vehicle card uses the second accent color for its title, so
                                // it can be told apart from the owner card.
                                DetailsInfoTitle(
                                    title = stringResource(R.string.vehicle_details_info_title),
                                    color = colors.accent02Primary
                                )

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_status),
                                    value = details.status.nullCheck(),
                                )

                                // Unlike the other rows, the vehicle type row is left out entirely
                                // when the type is null. Its value is a string resource id taken
                                // from the type's title.
                                details.vehicleType?.let {  vehicleType ->
                                    DetailsItemTitleValue(
                                        title = stringResource(R.string.vehicle_details_vehicle_type),
                                        value = stringResource(id = vehicleType.title),
                                    )
                                }

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_smart_card_number),
                                    value = details.smartCardNumber.nullCheck(),
                                )

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_system_name),
                                    value = details.systemName.nullCheck(),
                                )

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_type_name),
                                    value = details.typeName.nullCheck(),
                                )

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_made_year),
                                    value = details.madeYear.nullCheck(),
                                )

                                // The safe call yields null when there is no inspection date, and
                                // that null goes to nullCheck like the other missing fields.
                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_technical_inspection_validation_date),
                                    value = details.technicalInspectionValidationDate?.jalaliFullDate.nullCheck(),
                                )

                                DetailsItemTitleValue(
                                    title = stringResource(R.string.vehicle_details_vin),
                                    value = details.vin.nullCheck(),
                                )

                            }
                        }
                    )

                    Spacer(Modifier.height(12.dp))

                }
            }

        }
    }


}

/**
 * Renders the layout inside the app theme with SUCCESS status and null data, which exercises the
 * branch that draws only the top bar.
 */
@Composable
fun VehicleDetailsPreview(
    modifier: Modifier = Modifier,
) {
    // The theme wrapper supplies what VehicleDetails reads through localAppColorScheme.
    DriversInquiryAppTheme {
        VehicleDetails(
            ownerVehicles = UIState(
                status = Status.SUCCESS,
                data = null
            )
        )
    }

}

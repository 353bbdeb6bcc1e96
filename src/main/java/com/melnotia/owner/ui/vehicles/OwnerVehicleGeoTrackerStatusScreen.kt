/*
 * Shows the geo tracker status of one owner vehicle. OwnerVehicleGeoTrackerStatusScreen wires the
 * view models: it collects the detail UI state, starts a fetch for the given vehicle and turns top
 * bar actions into theme changes, navigation or a refetch. OwnerVehicleGPSTrackerStatus only
 * renders: it picks the error, loading or success branch from the state's status. Each state
 * emitted by the view model recomposes the stateless part. The retry and logout buttons of the
 * error view send the same actions as the top bar, so both paths run through one handler.
 */
package com.melnotia.owner.ui.vehicles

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleGeoTrackerStatusDetailsEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.vehicles.viewModels.OwnerVehicleGeoTrackerStatusViewModel

/**
 * Route-level entry that owns the view models. It passes only the collected state and one action
 * callback down, so the rendering composable stays free of view models.
 */
@Composable
internal fun OwnerVehicleGeoTrackerStatusScreen(
    viewModel: OwnerVehicleGeoTrackerStatusViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    vehicleItem: OwnerVehiclesItemEntity,
) {
    // The flow is collected only while the lifecycle is at least STARTED. Each new UIState
    // recomposes this screen and the body below.
    val ownerVehicleGeoTrackerStatus by viewModel.ownerVehicleDetailsUiState.collectAsStateWithLifecycle()
    // Keyed on vehicleItem, so the fetch runs once when the screen enters composition and again
    // only when an unequal vehicle item is passed in. Ordinary recompositions do not refetch.
    LaunchedEffect(vehicleItem) {
        viewModel.getOwnerVehicleDetails(vehicleItem = vehicleItem)
    }

    // Remembered with every value the lambda captures as a key. The callback keeps the same
    // identity across recompositions, and if any navigation callback or the vehicle changes, a new
    // lambda is built, so it never calls a stale one.
    val onTopAppBarAction: (TopAppBarActions) -> Unit = remember(
        topBarViewModel,
        viewModel,
        navigateUp,
        navigateToSupportScreen,
        navigateToLogOutDialogScreen,
        vehicleItem,
    ) {
        { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The dark-theme flag travels inside the action, so the view model needs no
                    // access to the system setting.
                    topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                // Repeats the initial request for the same vehicle. The error view's retry button
                // also ends up here.
                TopAppBarActions.RefreshScreenClicked -> {
                    viewModel.getOwnerVehicleDetails(vehicleItem = vehicleItem)
                }

                // Any action type not matched above falls into the empty else branch and is
                // ignored.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }
                else -> {}
            }
        }
    }

    OwnerVehicleGPSTrackerStatus(
        onTopAppBarAction = onTopAppBarAction,
        ownerVehicleGeoTrackerStatus = ownerVehicleGeoTrackerStatus
    )
}

/**
 * Stateless renderer. Given a UIState and a callback, it can be shown without Hilt. An example is
 * a state with status ERROR, which shows only the top bar and the retry view.
 */
@Composable
internal fun OwnerVehicleGPSTrackerStatus(
    modifier: Modifier = Modifier,
    onTopAppBarAction: (TopAppBarActions) -> Unit = {},
    ownerVehicleGeoTrackerStatus: UIState<OwnerVehicleGeoTrackerStatusDetailsEntity?>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.geo_tracker_status_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopAppBarAction,
        )

        // The caller's modifier applies only to this scrollable body. The top bar above stays
        // fixed while the details scroll.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Status is read once per recomposition and compared in three places. Only one branch
            // matches at a time, so the error view, the loading area and the details never show
            // together.
            val overViewUiState = ownerVehicleGeoTrackerStatus.status
            AnimatedVisibility(
                visible = overViewUiState == Status.ERROR
            ) {
                // Both buttons forward to onTopAppBarAction instead of acting on their own, so
                // logout and retry behave exactly as they do from the top bar.
                RetryRequestScreen(
                    onLogout = { onTopAppBarAction(TopAppBarActions.LogOutClicked) },
                    onRetry = {
                        onTopAppBarAction(TopAppBarActions.RefreshScreenClicked)
                    }
                )
            }

            AnimatedVisibility(visible = overViewUiState == Status.LOADING) {
            }

            if (overViewUiState == Status.SUCCESS) {
                val details = ownerVehicleGeoTrackerStatus.data
                // A SUCCESS state whose data is null draws nothing below the top bar. No
                // placeholder or error is shown for it.
                if (details != null) {
                    // The plate is built from serial, plaque2 and plaque3 with a fixed letter
                    // label on a yellow background. Each nullable part goes through nullCheck
                    // before it reaches the component.
                    PlaqueComponent(
                        backgroundColor = colorResource(id = com.melnotia.driversinquiryapp.core.R.color.plaque_yellow),
                        partOneNumber = details.serial.nullCheck(),
                        alphabetLabel = "ع",
                        partTwoNumber = details.plaque2.nullCheck(),
                        iranNumber = details.plaque3.nullCheck(),
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // isActive is a nullable Boolean. Only an explicit true selects statusSuccess,
                    // while false and null both select statusError. For example, a null isActive
                    // with a message still shows that message in the error colour.
                    labelW600MelnoTia(
                        modifier = Modifier.fillMaxWidth(),
                        text = details.displayMessage.nullCheck(),
                        maxFontSize = 16.sp,
                        colorText = if (details.isActive == true)
                            LocalAppColorScheme.current.statusSuccess
                        else LocalAppColorScheme.current.statusError,
                        lineHeight = 30.sp,
                        alignText = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The provider card lists five title/value rows in a fixed order. Every value
                    // is a nullable field passed through nullCheck, so a partly filled response
                    // still yields all rows.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(size = 24.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = LocalAppColorScheme.current.surfaceCard
                        ),
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(
                                    top = 16.dp,
                                    bottom = 16.dp,
                                    start = 16.dp,
                                    end = 16.dp
                                ), verticalArrangement = Arrangement.Top
                        ) {
                            // The section title takes the accent colour, which sets it apart from
                            // the row titles below it.
                            DetailsInfoTitle(
                                title = stringResource(id = R.string.geo_tracker_status_details_provider_title),
                                color = LocalAppColorScheme.current.accent02Primary
                            )

                            DetailsItemTitleValue(
                                title = stringResource(id = R.string.geo_tracker_status_archive_issued_date_time),
                                value = details.lastRecordedAtPersian.nullCheck()
                            )

                            DetailsItemTitleValue(
                                title = stringResource(id = R.string.geo_tracker_status_archive_alert_message),
                                value = details.alertMessage.nullCheck()
                            )

                            DetailsItemTitleValue(
                                title = stringResource(id = R.string.geo_tracker_status_archive_provider_name),
                                value = details.providerName.nullCheck()
                            )

                            DetailsItemTitleValue(
                                title = stringResource(id = R.string.geo_tracker_status_archive_provider_phone),
                                value = details.providerPhone.nullCheck()
                            )

                            DetailsItemTitleValue(
                                title = stringResource(id = R.string.geo_tracker_status_archive_imei),
                                value = details.iMEI.nullCheck()
                            )
                        }
                    }

                    // The trailing spacer leaves a gap after the card, so the card's rounded
                    // bottom edge does not touch the end of the scroll area.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

@Preview
@Composable
fun OwnerVehicleGPSTrackerStatusPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {

    }
}

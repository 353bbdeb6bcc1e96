/*
 * Shows a vehicle's geo tracker status. The stateful screen asks the view model to load details
 * for the given vehicle, collects the resulting UI state and hands it to a stateless composable.
 * That composable draws a top bar, then shows an error retry view, a loading list, or the plate,
 * status message and provider card, depending on the state's status. Top bar buttons and the retry
 * view both report through one action callback, so refresh, logout and navigation are routed in a
 * single place in the screen. A preview renders the success branch.
 */
package com.melnotia.company.ui.vehicles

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
import com.melnotia.company.ui.vehicles.viewModels.CompanyOwnerVehicleGeoTrackerStatusViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleGeoTrackerStatusDetailsEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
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
fun CompanyOwnerVehicleGeoTrackerStatusScreen(
    viewModel: CompanyOwnerVehicleGeoTrackerStatusViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    vehicleItem: OwnerVehiclesItemEntity,
) {
    // The state is collected only while the lifecycle is at least started, so recomposition stops
    // while the screen is in the background and resumes with the latest value.
    val ownerVehicleDetailsUiState = viewModel.ownerVehicleDetailsUiState.collectAsStateWithLifecycle()
    // Keyed on the vehicle, so the fetch runs on first composition and again only when a different
    // vehicle item is passed in, not on every recomposition.
    LaunchedEffect(vehicleItem) {
        viewModel.getOwnerVehicleDetails(vehicleItem)
    }
    // Single router for top bar and retry actions. Any action not matched here, via the else
    // branch, is ignored.
    val onTopBarAction: (TopAppBarActions) -> Unit = {
        when (it) {
            is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(it.isSystemInDarkTheme)
            TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
            TopAppBarActions.NavigateUpClicked -> navigateUp()
            // Refresh reuses the same load call as the initial effect, so retrying from the error
            // view or the top bar re-requests the same vehicle.
            TopAppBarActions.RefreshScreenClicked -> viewModel.getOwnerVehicleDetails(vehicleItem)
            TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
            else -> Unit
        }
    }
    CompanyOwnerVehicleGPSTrackerStatus(
        appBarButtonAction = onTopBarAction,
        ownerVehicleGeoTrackerStatus = ownerVehicleDetailsUiState.value
    )
}

/**
 * Stateless and driven only by the UI state and callback passed in, which lets the preview render
 * it without a view model.
 */
@Composable
fun CompanyOwnerVehicleGPSTrackerStatus(
    modifier: Modifier = Modifier,
    appBarButtonAction: (TopAppBarActions) -> Unit = {},
    ownerVehicleGeoTrackerStatus: UIState<OwnerVehicleGeoTrackerStatusDetailsEntity?>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.geo_tracker_status_details_title),
            backIconIsEnable = true,
            logoutIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        // The modifier parameter is applied only to this scrolling column, not to the outer column
        // that also holds the top bar, so the top bar stays fixed while the content scrolls.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // Error and loading use animated visibility, so they fade in and out as the status
            // changes. Because the state has one status, at most one of the three branches is
            // shown at a time.
            AnimatedVisibility(visible = ownerVehicleGeoTrackerStatus.status == Status.ERROR) {
                RetryRequestScreen(
                    onLogout = {
                        appBarButtonAction(TopAppBarActions.LogOutClicked)
                    }
                ) {
                    appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                }
            }
            AnimatedVisibility(visible = ownerVehicleGeoTrackerStatus.status == Status.LOADING) {
                LoadingStateList()
            }
            // Success is rendered without animation, and with null data nothing is drawn below the
            // top bar even though the status is success.
            if (ownerVehicleGeoTrackerStatus.status == Status.SUCCESS) {
                ownerVehicleGeoTrackerStatus.data?.let {
                    // Each plate part is passed through nullCheck, as are the text fields below,
                    // so the nullable entity fields reach the components as non-null values.
                    PlaqueComponent(
                        backgroundColor = colorResource(com.melnotia.driversinquiryapp.core.R.color.plaque_yellow),
                        partOneNumber = it.serial.nullCheck(),
                        alphabetLabel = "\u0639",
                        partTwoNumber = it.plaque2.nullCheck(),
                        iranNumber = it.plaque3.nullCheck()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    labelW600MelnoTia(
                        modifier = Modifier.fillMaxWidth(),
                        text = it.displayMessage.nullCheck(),
                        maxFontSize = 16.sp,
                        lineHeight = 30.sp,
                        colorText = if (it.isActive == true) {
                            LocalAppColorScheme.current.statusSuccess
                        } else {
                            LocalAppColorScheme.current.statusError
                        },
                        alignText = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The card takes its container colour from the app colour scheme so it follows
                    // the theme set by the top bar theme action.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(24.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = LocalAppColorScheme.current.surfaceCard,
                        )
                    ) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            DetailsInfoTitle(
                                title = stringResource(R.string.geo_tracker_status_details_provider_title), color = LocalAppColorScheme.current.accent01Primary)
                            // Each row pairs a string resource title with one entity field. For
                            // example, a null providerPhone still produces a row, with whatever
                            // nullCheck returns as its value.
                            DetailsItemTitleValue(
                                title = stringResource(R.string.geo_tracker_status_archive_issued_date_time),
                                value = it.lastRecordedAtPersian.nullCheck()
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.geo_tracker_status_archive_alert_message),
                                value = it.alertMessage.nullCheck()
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.geo_tracker_status_archive_provider_name),
                                value = it.providerName.nullCheck()
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.geo_tracker_status_archive_provider_phone),
                                value = it.providerPhone.nullCheck()
                            )
                            DetailsItemTitleValue(
                                title = stringResource(R.string.geo_tracker_status_archive_imei),
                                value = it.iMEI.nullCheck()
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

@Preview
@Composable
fun CompanyOwnerVehicleGPSTrackerStatusPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        // The preview uses a success status with a default-constructed entity, so non-null data
        // reaches the detail branch and the plate, message and card render with the entity's
        // default field values.
        CompanyOwnerVehicleGPSTrackerStatus(
            ownerVehicleGeoTrackerStatus = UIState(
                status = Status.SUCCESS,
                data = OwnerVehicleGeoTrackerStatusDetailsEntity()
            )
        )
    }
}

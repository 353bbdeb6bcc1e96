/*
 * Shows a route-planning screen for a driver whose truck is empty, and starts the route once a
 * chain of location checks passes. The public composable collects the view model's flows and gives
 * the view model the navigation arguments and any city chosen on another screen. It then hands
 * plain values and callbacks to the stateless PathWithEmptyTruck layout. Starting a route goes
 * through a confirm sheet, then the location permission, then GPS, then a one-shot location fetch,
 * and only then posts the start to the view model. When the view model reports success with data,
 * the screen navigates once to the fuel root screen.
 */
package com.melnotia.driver.ui.fuel

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.utils.hasLocationPermission
import com.melnotia.core.utils.isGpsEnabled
import com.melnotia.core.utils.isPermissionPermanentlyDenied
import com.melnotia.core.utils.requestCurrentLocation
import com.melnotia.driver.ui.fuel.dialogs.GpsOffModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionPermanentlyDeniedModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.StartRouteConfirmModalBottomSheet
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelEmptyTruckViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * Owns all screen state and callbacks, while PathWithEmptyTruck only draws. The four permission,
 * GPS and denied sheets are local Compose state, and the confirm sheet is driven by the view
 * model's flag.
 */
@Composable
fun DriverFuelWithEmptyTruckScreen(
    viewModel: DriverFuelEmptyTruckViewModel = hiltViewModel(),
    modelAppBar: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToFuelRootScreen: (latestBillOfLadings: DriverLatestBillOfLadingsEntity, option: NavOptions) -> Unit,
    navigateToCitySelectionScreen: (path: String) -> Unit,
    navigateToCitiesOnMapScreen: (cities: List<SelectedCityData>) -> Unit,
    bolId: String,
    nextAllowedRouteType: Int,
    receiverTerminalFullName: String,
    receiverTerminalCode: String,
    selectedCity: SelectedCityData?
) {

    val context = LocalContext.current
    val activity = LocalActivity.current

    // Keyed on selectedCity, so a city returned from the selection screen is added once per
    // distinct value. Recomposing with an equal value does not add it again, and null never adds
    // anything.
    LaunchedEffect(selectedCity) {
        if (selectedCity != null) {
            viewModel.addSelectedCity(selectedCity)
        }
    }

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val selectedCities = viewModel.selectedCities.collectAsStateWithLifecycle()
    val showStartRouteConfirmDialog =
        viewModel.showStartRouteConfirmDialog.collectAsStateWithLifecycle()
    val currentReceiverTerminalFullName =
        viewModel.currentReceiverTerminalFullName.collectAsStateWithLifecycle()

    // Keyed only on bolId, so a change to the terminal name, code or route type alone does not
    // re-seed the view model or fetch terminal info again.
    LaunchedEffect(bolId) {
        viewModel.updateInitValue(
            bolId,
            receiverTerminalFullName,
            nextAllowedRouteType
        )
        viewModel.fetchOriginTerminalInfo(receiverTerminalCode)
    }

    // Location flow state
    var showPermissionSheet by remember { mutableStateOf(false) }
    // These flags use plain remember, so they reset to false or null when the activity is
    // recreated. Any sheet that was open then closes.
    var showGpsSheet by remember { mutableStateOf(false) }
    var isLoadingLocation by remember { mutableStateOf(false) }
    var locationLat by remember { mutableStateOf<Double?>(null) }
    var locationLng by remember { mutableStateOf<Double?>(null) }
    var showPermissionDeniedSheet by remember { mutableStateOf(false) }

    // Saveable, so after a rotation or process recreation a success that was already handled does
    // not navigate a second time.
    var navigatedOnSuccess by rememberSaveable { mutableStateOf(false) }
    // Re-runs whenever the status or data changes. LOADING or ERROR clears the guard, so a later
    // success can navigate again. SUCCESS with non-null data navigates once and sets the guard.
    // SUCCESS with null data does nothing and leaves the guard false.
    LaunchedEffect(uiState.value.status, uiState.value.data) {
        if (uiState.value.status != Status.SUCCESS) {
            navigatedOnSuccess = false
        } else if (!navigatedOnSuccess) {
            // launchSingleTop stops a second copy of the fuel root screen being stacked if it is
            // already on top. restoreState is false, so no saved state of that destination is
            // restored.
            val option = navOptions {
                launchSingleTop = true
                restoreState = false
            }
            uiState.value.data?.let {
                navigatedOnSuccess = true
                navigateToFuelRootScreen.invoke(it, option)
            }
        }
    }

    PathWithEmptyTruck(
        onTopBarAction = { topBarActions ->
            when (topBarActions) {
                // Help and refresh are handled as no-ops on this screen.
                TopAppBarActions.HelpLinkClicked, TopAppBarActions.RefreshScreenClicked -> {}
                is TopAppBarActions.ChangeThemeClicked -> {
                    modelAppBar.changeTheme(topBarActions.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen.invoke()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp.invoke()
                }

                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen.invoke()
                }
            }
        },
        uiState = uiState.value,
        currentReceiverTerminalFullName = currentReceiverTerminalFullName,
        cities = selectedCities.value,
        onAddCityClicked = navigateToCitySelectionScreen,
        onRemoveCity = viewModel::removeSelectedCity,
        onRemoveCityById = viewModel::removeSelectedCityById,
        onMoveCity = viewModel::moveCity,
        showCitiesOnMap = {
            navigateToCitiesOnMapScreen.invoke(viewModel.getCitiesWithSourceForMap(selectedCities.value))
        },
        onStartRouteClicked = {
            if (viewModel.checkMinimumTwoCityAddAsIntermediate()) {
                // Opens the confirm sheet only when the view model's minimum-city check passes.
                // Otherwise a warning is posted on RxBus under the "RxBus_SHOW_WARNING" tag. If
                // the activity is null, the posted message is null.
                viewModel.updateStartRouteStateOfDialog(true)
            } else {
                RxBus.get().post(
                    "RxBus_SHOW_WARNING",
                    activity?.resources?.getString(R.string.route_planning_need_minimum_two_intermediate_city)
                )
            }
        }
    )

    if (showStartRouteConfirmDialog.value) {
        // The checks run in order: permission, then GPS, then location. Each early return leaves
        // the confirm sheet open while a helper sheet appears, so the driver can fix the problem
        // and press confirm again.
        StartRouteConfirmModalBottomSheet(
            onConfirmButtonClicked = {
                val hasPermission = hasLocationPermission(context)
                if (!hasPermission) {
                    // Check if permanently denied — must go to Settings, cannot request again
                    val permanentlyDenied = isPermissionPermanentlyDenied(context, activity)
                    // A permanently denied permission cannot be requested again through the
                    // dialog, so the driver is sent to the app's settings page instead.
                    if (permanentlyDenied) {
                        showPermissionDeniedSheet = true
                    } else {
                        showPermissionSheet = true
                    }
                    return@StartRouteConfirmModalBottomSheet
                }
                if (!isGpsEnabled(context)) {
                    showGpsSheet = true
                    return@StartRouteConfirmModalBottomSheet
                }
                // All good — fetch location
                if (isLoadingLocation) return@StartRouteConfirmModalBottomSheet
                isLoadingLocation = true
                requestCurrentLocation(context) { lat, lng ->
                    isLoadingLocation = false
                    // The location is stored in the view model before the start-route post, so the
                    // post carries these coordinates. The dialog closes only after that.
                    // isLoadingLocation stays true until this callback runs, and extra confirm
                    // taps are ignored until then.
                    locationLat = lat
                    locationLng = lng
                    viewModel.updateStartRouteLocation(lat, lng)
                    viewModel.postDriverStartRoute()
                    viewModel.updateStartRouteStateOfDialog(false)
                }
            },
            onDismissDialog = { viewModel.updateStartRouteStateOfDialog(false) },
            customMessage = stringResource(R.string.fuel_status_has_new_one_start_dialog_custom_description)
        )
    }

    // ── Bottom sheet: request permission (first time / not permanently denied) ──
    if (showPermissionSheet) {
        // Requests fine location with request code 1001. This composable does not react to the
        // permission result, so the route starts only when the driver presses confirm again.
        LocationPermissionModalBottomSheet(
            onConfirmButtonClicked = {
                showPermissionSheet = false
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1001
                    )
                }
            },
            onDismissDialog = { showPermissionSheet = false }
        )
    }

    // ── Bottom sheet: GPS is turned off ──
    if (showGpsSheet) {
        // Closes the sheet first, then opens the system location source settings so the driver can
        // turn GPS on.
        GpsOffModalBottomSheet(
            onConfirmButtonClicked = {
                showGpsSheet = false
                context.startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            },
            onDismissDialog = { showGpsSheet = false }
        )
    }

    // ── Bottom sheet: permission permanently denied, send the user to app settings ──
    if (showPermissionDeniedSheet) {
        // Opens the system details page for this app's own package, where the permission can be
        // granted by hand.
        LocationPermissionPermanentlyDeniedModalBottomSheet(
            onGoToSettings = {
                showPermissionDeniedSheet = false
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            },
            onDismissDialog = { showPermissionDeniedSheet = false }
        )
    }
}

/**
 * Stateless layout that only reads the values passed in and forwards user actions through the
 * callbacks. This keeps it previewable without a view model.
 */
@Composable
private fun PathWithEmptyTruck(
    onTopBarAction: (TopAppBarActions) -> Unit,
    uiState: UIState<DriverLatestBillOfLadingsEntity?>,
    currentReceiverTerminalFullName: State<String?>,
    cities: List<SelectedCityData>,
    onAddCityClicked: (path: String) -> Unit,
    onRemoveCity: (Int) -> Unit,
    onRemoveCityById: (String) -> Unit,
    onMoveCity: (Int, Int) -> Unit,
    showCitiesOnMap: () -> Unit,
    onStartRouteClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.route_planning_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopBarAction
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalAppColorScheme.current.surfaceCard
            )
        ) {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spinner is visible only while the status is LOADING.
                AnimatedVisibility(visible = uiState.status == Status.LOADING) {
                    CircularProgressIndicator()
                }
                // The planning content is shown for NONE and ERROR, so an error keeps the city
                // list editable. On SUCCESS both branches are hidden, because the screen navigates
                // away.
                AnimatedVisibility(visible = uiState.status == Status.NONE || uiState.status == Status.ERROR) {
                    EmptyTruckPathContent(
                        currentReceiverTerminalFullName,
                        cities,
                        onRemoveCity,
                        onMoveCity,
                        onAddCityClicked,
                        showCitiesOnMap,
                        onStartRouteClicked,
                        onRemoveCityById
                    )
                }
            }
        }
    }

}

/**
 * The preview uses a NONE state, so the planning content is drawn with an empty city list and an
 * empty terminal name.
 */
@PreviewScreenSizes
@Composable
fun PreviewDriverFuelWithEmptyTruckScreen(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        PathWithEmptyTruck(
            onTopBarAction = {},
            uiState = UIState.none(),
            currentReceiverTerminalFullName = remember { mutableStateOf("") },
            cities = listOf(),
            onAddCityClicked = {},
            onRemoveCity = {},
            onRemoveCityById = {},
            onMoveCity = { _, _ -> },
            showCitiesOnMap = {},
            onStartRouteClicked = {}
        )
    }
}

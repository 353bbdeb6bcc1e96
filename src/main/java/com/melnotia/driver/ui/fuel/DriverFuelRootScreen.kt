/*
 * Builds the driver fuel screen. The public composable collects state from DriverFuelViewModel and
 * passes it to a private composable, along with callbacks that write back into that model; the
 * private one picks which bill-of-lading view to show. When the current destination is
 * "driver_fuel_root", a bill of lading left in the previous back-stack entry's saved state is
 * consumed and applied directly; if there is none, the data is refetched. Starting a route checks
 * permission, then permanent denial, then GPS, and each failed check opens its own bottom sheet.
 * Once the checks pass, the current location is stored in the model and a confirm sheet opens, and
 * confirming it posts the start-route request.
 */
package com.melnotia.driver.ui.fuel

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.BillOfLadingsState
import com.melnotia.core.data.enums.FuelRootStatus
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.ui.RetryRequestScreen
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
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelViewModel
import com.melnotia.driversinquiryapp.driver.R
import timber.log.Timber

/**
 * With a null controller, as in the preview, the route read below is null, so the effect never
 * loads data and nothing is fetched until the user presses refresh or retry.
 */
@Composable
fun DriverFuelRootScreen(
    model: DriverFuelViewModel = hiltViewModel(),
    model1: ApplicationTopBarViewModel = hiltViewModel(),
    controller: NavController?,
    navigateToLogOutDialogScreen:  () -> Unit,
    navigateUp: () -> Unit = {},
    navigateToSupportScreen: () -> Unit,
    navigateToFuelStationsAsMap: (suggestedLiters:Int, filterType: String, filteredStations: List<FuelStationsItemEntity>, minRefuelTime: String,longitude: String,latitude: String) -> Unit,
    navigateToFuelStationsAsList: (suggestedLiters:Int, filterType: String, filteredStations: List<FuelStationsItemEntity>,minRefuelTime: String,longitude: String,latitude: String) -> Unit,
    navigateToFuelStartRouteWithEmptyTruck: (checkoutId:String,billOfLadingId:Int,fuelStationId:String,tankStationPrice:String) -> Unit
) {

    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The confirm-sheet flag lives in the model rather than in local remember state, so it is
    // opened and closed only through updateStartRouteStateOfDialog.
    val showStartRouteConfirmDialog by model.showStartRouteConfirmDialog.collectAsStateWithLifecycle()
    // Read during composition and used as the effect key, so the effect reruns each time the top
    // destination changes.
    val currentRoute = controller?.currentBackStackEntry?.destination?.route

    LaunchedEffect(currentRoute) {
        Timber.d("LaunchedEffect Started")

        // remove consumes the entry. If the previous screen left an entity under
        // "latestBillOfLadings", it is applied without a network call. On the next arrival the key
        // is gone, msg is null, and the screen refreshes instead.
        if (controller?.currentBackStackEntry?.destination?.route == "driver_fuel_root") {
            val msg = controller?.previousBackStackEntry?.savedStateHandle
                ?.remove<DriverLatestBillOfLadingsEntity>("latestBillOfLadings")
            Timber.d("LaunchedEffect " + msg)
            // Runs before the null check, so a missing result also clears the model's latest bill
            // of lading.
            model.updateLatestBOL(msg)

            if (msg != null) {
                model.updateUiState(msg)
            } else {
                // Set before refreshing so the loading branch shows the bill-of-lading text rather
                // than the start-route text.
                model.apiDataLoading = FuelRootStatus.BOLDataLoading
                model.refreshData()
            }
        }
    }

    val headerText = stringResource(R.string.fuel_title)

    Column (modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

        ApplicationTopBar(headerText,
            refreshScreenIconIsNeed = true,
            appBarButtonAction = { action ->
                when (action) {
                    is TopAppBarActions.ChangeThemeClicked -> model1.changeTheme(action.isSystemInDarkTheme)
                    TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                    TopAppBarActions.NavigateUpClicked -> navigateUp()
                    // Refresh does not touch apiDataLoading, so its loading text depends on
                    // whatever status is current.
                    TopAppBarActions.RefreshScreenClicked -> model.refreshData()
                    TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                    TopAppBarActions.HelpLinkClicked -> {}
                }
            })

        Spacer(modifier = Modifier.height(8.dp))

        // Model setters are passed as lambdas, so DriverFuelRoot holds no view-model reference.
        // status is read from a plain property of the model on each recomposition.
        DriverFuelRoot(
            state = uiState,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            refreshData = { model.refreshData() },
            changeApiDataLoading = { model.apiDataLoading = it },
            changeBillOfLadingId = { model.billOfLadingId = it },
            changeNextAllowedRouteType = { model.nextAllowedRouteType = it },
            updateStartRouteLocation = { log, lat ->
                model.updateStartRouteLocation(log,lat)
            },
            updateStartRouteStateOfDialog = {model.updateStartRouteStateOfDialog(it)},
            updateLatestBOL = {model.updateLatestBOL(it)},
            updateUiState = {model.updateUiState(it)},
            postDriverStartRoute = { model.postDriverStartRoute() },
            status = model.apiDataLoading,

            navigateToFuelStationsAsMap = navigateToFuelStationsAsMap,
            navigateToFuelStationsAsList = navigateToFuelStationsAsList,
            navigateToFuelStartRouteWithEmptyTruck = navigateToFuelStartRouteWithEmptyTruck,
            showStartRouteConfirmDialog = showStartRouteConfirmDialog
        )
    }
}

/**
 * Chooses what to show from two values: state.status (error, loading or success) and status, which
 * tells apart the two loading kinds. It also keeps local flags for the permission and GPS sheets.
 */
@Composable
private fun DriverFuelRoot(
    state: UIState<DriverLatestBillOfLadingsEntity?>,
    navigateToLogOutDialogScreen:  () -> Unit,
    refreshData: () -> Unit,
    changeApiDataLoading: (FuelRootStatus) -> Unit,
    changeBillOfLadingId: (String) -> Unit,
    changeNextAllowedRouteType: (Int) -> Unit,
    updateStartRouteLocation: (log : Double?, lat : Double?) -> Unit,
    updateStartRouteStateOfDialog: (Boolean) -> Unit,
    updateLatestBOL: (DriverLatestBillOfLadingsEntity?) -> Unit,
    updateUiState: (DriverLatestBillOfLadingsEntity) -> Unit,
    postDriverStartRoute: () -> Unit,
    status: FuelRootStatus,
    navigateToFuelStationsAsMap: (suggestedLiters:Int, filterType: String, filteredStations: List<FuelStationsItemEntity>, minRefuelTime: String,longitude: String,latitude: String) -> Unit,
    navigateToFuelStationsAsList: (suggestedLiters:Int, filterType: String, filteredStations: List<FuelStationsItemEntity>, minRefuelTime: String,longitude: String,latitude: String) -> Unit,
    navigateToFuelStartRouteWithEmptyTruck: (checkoutId:String, billOfLadingId:Int, fuelStationId:String, tankStationPrice:String) -> Unit,
    showStartRouteConfirmDialog: Boolean,
) {
    val context = LocalContext.current
    val activityContext = LocalActivity.current

    var showLocationPermissionDialog by remember {
        mutableStateOf(false)
    }

    var isRequestingLocation by remember {
        mutableStateOf(false)
    }

    var showGpsOffDialog by remember {
        mutableStateOf(false)
    }

    var showPermissionPermanentlyDeniedDialog by remember {
        mutableStateOf(false)
    }
    // Last coordinates delivered by requestCurrentLocation. The same values are also forwarded to
    // the model.
    var startLongitude by remember {
        mutableStateOf<Double?>(null)
    }
    var startLatitude by remember {
        mutableStateOf<Double?>(null)
    }


    Column(
        Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        // On error, the retry screen offers either a retry through refreshData or logout.
        AnimatedVisibility(
            visible = state.status == Status.ERROR,
        ) {
            RetryRequestScreen(
                onLogout = navigateToLogOutDialogScreen,
                onRetry = refreshData
            )
        }
        // Both loading branches need LOADING, and status picks the text. For example, after the
        // confirm sheet sets StartRoute, the start-route text appears. While loading with any
        // other FuelRootStatus, neither branch shows.
        AnimatedVisibility(
            visible = state.status == Status.LOADING && status == FuelRootStatus.BOLDataLoading
        ) {
            BillOfLadingsStatusScreenLoading(
                headerText = stringResource(R.string.fuel_screen_in_loading_bill_of_lading_progress)
            )
        }

        AnimatedVisibility(
            visible = state.status == Status.LOADING && status == FuelRootStatus.StartRoute
        ) {
            BillOfLadingsStatusScreenLoading(
                headerText = stringResource(R.string.fuel_screen_in_loading_start_route_progress)
            )
        }

        // The three calls below run during composition on every recomposition of this content, not
        // inside an effect.
        AnimatedVisibility(
            visible = state.status == Status.SUCCESS
        ) {
            // Resets the loading kind so that a later refresh shows the bill-of-lading text again,
            // even after a start-route request.
            changeApiDataLoading(FuelRootStatus.BOLDataLoading)
            // Copies the id and the next allowed route type into the model only when they are
            // present; null values leave the previous ones in place.
            state.data?.billOfLading?.id?.let { changeBillOfLadingId(it) }
            state.data?.nextAllowedRouteType?.let { changeNextAllowedRouteType(it) }

            // Each BillOfLadingsState has its own screen. If data or its status is null, the
            // success area stays empty.
            if (state.data?.status == BillOfLadingsState.HasNo) {
                HasNoOneBillOfLadingScreen(
                    onReload = refreshData)
            }

            if (state.data?.status == BillOfLadingsState.HasNewOne) {
                // Checks run in a fixed order, and only the first failure shows a sheet. For
                // example, if permission is granted but GPS is off, the GPS sheet opens and no
                // location is requested, so the driver must press start again after enabling GPS.
                HasNewOneBillOfLadingScreen(
                    state.data?.billOfLading,
                    onStartBillOfLadingButtonClicked = {
                        val hasPermission = hasLocationPermission(context)
                        if (!hasPermission) {
                            if (isPermissionPermanentlyDenied(context, activityContext)) {
                                showPermissionPermanentlyDeniedDialog = true
                            } else {
                                showLocationPermissionDialog = true
                            }
                        } else if (!isGpsEnabled(context)) {
                            showGpsOffDialog = true
                        } else {
                            isRequestingLocation = true
                            // Longitude comes first in the callback and is forwarded in that
                            // order. Only after the location arrives does the confirm sheet open
                            // through the model.
                            requestCurrentLocation(context) { longitude, latitude ->
                                isRequestingLocation = false
                                startLongitude = longitude
                                startLatitude = latitude
                                updateStartRouteLocation(longitude, latitude)
                                updateStartRouteStateOfDialog(true)
                            }
                        }

                    }
                )
            }

            if (state.data?.status == BillOfLadingsState.HasStarted) {
                HasStartedBillOfLadingScreen(
                    entity = state.data?.billOfLading,
                    onFuelStationAsMapClicked = { a, b, c, d, e, f -> navigateToFuelStationsAsMap(a, b, c.orEmpty(), d.orEmpty(), e.orEmpty(), f.orEmpty()) },
                    onFuelStationAsListClicked = { a, b, c, d, e, f -> navigateToFuelStationsAsList(a, b, c.orEmpty(), d.orEmpty(), e.orEmpty(), f.orEmpty()) },
                    onFuelScreenNavigate = { latestBillOfLading, navOptions ->
                        updateLatestBOL(latestBillOfLading)
                        latestBillOfLading?.let {
                            // A non-null bill of lading from the child refreshes the UI state in
                            // place without a fetch; a null one only updates the latest bill of
                            // lading.
                            updateUiState(it)

                        }
                        },
                )
            }

            if (state.data?.status == BillOfLadingsState.HasCompleted) {
                // The whole data entity and the empty-truck navigation callback are passed through
                // unchanged.
                HasCompletedBillOfLadingScreen(
                    state.data,
                    navigateToStartEmptyTruckRouteScreen = navigateToFuelStartRouteWithEmptyTruck
                )
            }

        }

        if (showLocationPermissionDialog) {
            // Confirming hides the sheet and asks the system for fine location with request code
            // 1001. Nothing waits for the answer here; the next press of start runs
            // hasLocationPermission again. If there is no activity, no request is made.
            LocationPermissionModalBottomSheet(
                onConfirmButtonClicked = {
                    showLocationPermissionDialog = false
                    if (activityContext != null) {
                        ActivityCompat.requestPermissions(
                            activityContext,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            1001
                        )
                    }
                },
                onDismissDialog = { showLocationPermissionDialog = false }
            )
        }

        if (showGpsOffDialog) {
            // Hides the sheet and opens the system location-source settings so the driver can turn
            // GPS on.
            GpsOffModalBottomSheet(
                onConfirmButtonClicked = {
                    showGpsOffDialog = false
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
                onDismissDialog = { showGpsOffDialog = false },
            )
        }

        if (showPermissionPermanentlyDeniedDialog) {
            // Opens this app's details page in system settings, identified by a "package" URI
            // built from context.packageName.
            LocationPermissionPermanentlyDeniedModalBottomSheet(
                onGoToSettings = {
                    showPermissionPermanentlyDeniedDialog = false
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                },
                onDismissDialog = { showPermissionPermanentlyDeniedDialog = false }
            )
        }

        if (showStartRouteConfirmDialog) {
            // The order matters. StartRoute is set first so the loading branch shows the
            // start-route text, then the request is posted, then the sheet closes. Dismissing only
            // closes it, and the stored coordinates stay in the model.
            StartRouteConfirmModalBottomSheet(
                onConfirmButtonClicked = {
                    changeApiDataLoading(FuelRootStatus.StartRoute)
                    postDriverStartRoute()
                    updateStartRouteStateOfDialog(false)

                },
                onDismissDialog = { updateStartRouteStateOfDialog(false) },
            )
        }
    }
}

/**
 * Passes a null controller, so the preview renders without any navigation and without the initial
 * load.
 */
@Preview(name = "New Background", showBackground = true)
@Composable
fun PreviewDriverFuelRootScreen(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        DriverFuelRootScreen(
            navigateToLogOutDialogScreen = {},
            navigateToSupportScreen = {},
            navigateToFuelStationsAsMap = {_,_,_,_,_,_ ->},
            navigateToFuelStationsAsList = {_,_,_,_,_,_ ->},
            navigateToFuelStartRouteWithEmptyTruck = {_,_,_,_ ->},
            controller = null
        )
    }
}

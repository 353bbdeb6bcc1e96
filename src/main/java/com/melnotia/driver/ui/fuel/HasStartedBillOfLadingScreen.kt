/*
 * Drives the screen for a bill of lading whose route has started: it asks the view model to build
 * fuel stations from the given entity, mirrors the model's loading status into a progress flag,
 * and lays out a header and footer. The header's two actions start separate flows, one opening a
 * list-or-map chooser for fuel stations and one asking the model to show an end-route
 * confirmation. Confirming runs a chain of checks (location permission, permanent denial, GPS) and
 * only with permission and GPS in place fetches the position, gives it to the model and posts the
 * end of the route. Remembered local flags decide which bottom sheet is visible, and a SUCCESS
 * status from the model passes the model's data to onFuelScreenNavigate.
 */
package com.melnotia.driver.ui.fuel

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.utils.hasLocationPermission
import com.melnotia.core.utils.isGpsEnabled
import com.melnotia.core.utils.isPermissionPermanentlyDenied
import com.melnotia.core.utils.requestCurrentLocation
import com.melnotia.driver.ui.fuel.dialogs.EndRouteConfirmModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.FuelStationTypeDialogScreen
import com.melnotia.driver.ui.fuel.dialogs.GpsOffModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionPermanentlyDeniedModalBottomSheet
import com.melnotia.driver.ui.fuel.viewmodel.HasStartedBillOfLadingViewModel
import com.melnotia.driversinquiryapp.driver.R
import timber.log.Timber

/**
 * Both fuel-station callbacks receive the same six values: the NAFT reason type and description,
 * the model's station list, and the route type, sender and receiver terminal names of the model's
 * last route.
 */
@Composable
fun HasStartedBillOfLadingScreen(
    model: HasStartedBillOfLadingViewModel = hiltViewModel(),
    entity: DriverBillOfLadingEntity? = null,
    onFuelStationAsMapClicked: (status: Int, description: String, fuelStationsItemEntity: List<FuelStationsItemEntity>?, routeTypeName: String?, sourceTerminalName: String?, destinationTerminalName: String?) -> Unit,
    onFuelStationAsListClicked: (status: Int, description: String, fuelStationsItemEntity: List<FuelStationsItemEntity>?, routeTypeName: String?, sourceTerminalName: String?, destinationTerminalName: String?) -> Unit,
    onFuelScreenNavigate: (DriverLatestBillOfLadingsEntity?, navOptions: NavOptions) -> Unit,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // uiState feeds both the loading flag and the SUCCESS navigation below; the end-route
    // confirmation flag lives in the model and is changed here only through
    // updateEndRouteDialogState.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val showEndRouteConfirmDialog by model.showEndRouteConfirmDialog.collectAsStateWithLifecycle()
    // Handed to the header as the MutableState itself, so the child reads the current value rather
    // than a copy taken at this composition.
    val visibleProgress = remember { mutableStateOf(false) }

    // Only call once when entity changes
    LaunchedEffect(entity) {
        // The effect key is compared by equality, so the model rebuilds its stations only when a
        // different entity arrives; a null entity is still passed through.
        model.createListOfFuelStationFromLatestBillOfLadings(entity)
    }

    // Show Loading Progress
    LaunchedEffect(uiState) {
        // The progress flag tracks the view model's state: it is shown only while the status is
        // LOADING, and any other status hides it.
        model.uiState.collect { state ->
            when (state.status) {
                Status.LOADING -> {
                    visibleProgress.value = true
                }

                else -> {
                    visibleProgress.value = false
                }
            }
        }
    }

    // For FuelStationType
    var showFuelStationTypeDialog by remember {
        // Set true only by onFuelStationsClicked and cleared by each of the chooser's three
        // callbacks.
        mutableStateOf(false)
    }

    // Endroute
    var locationPermissionGiven by remember {
        mutableStateOf(true)
    }
    // True from the moment the location request starts until its callback runs.
    var isRequestingLocation by remember {
        mutableStateOf(false)
    }
    // These three sheet flags are each set by one branch of the end-route confirm handler and
    // cleared when their own sheet is confirmed or dismissed.
    var showGpsOffSheet by remember {
        mutableStateOf(false)
    }
    var showPermanentlyDeniedDialog by remember {
        mutableStateOf(false)
    }
    var showLocationPermissionSheet by remember {
        mutableStateOf(false)
    }

    // This check runs during composition, so every recomposition that still sees SUCCESS calls
    // onFuelScreenNavigate again; launchSingleTop keeps the same destination from being stacked on
    // top of itself.
    if (uiState.status == Status.SUCCESS) {
        val navOptions = navOptions {
            launchSingleTop = true
            restoreState = false
        }
        onFuelScreenNavigate(uiState.data, navOptions)
    }

    // The chooser opens only when the model already holds at least one station; otherwise a
    // warning string is posted on the "RxBus_SHOW_WARNING" channel, and with no activity that text
    // is null.
    val onFuelStationsClicked: () -> Unit = {
        if (model.fuelStationsItemEntity.isNotEmpty()) {
            showFuelStationTypeDialog = true
        } else {
            RxBus.get().post(
                "RxBus_SHOW_WARNING",
                activity?.resources?.getString(R.string.fuel_status_has_start_fuel_stations_is_empty)
            )
        }
    }

    // The route chosen is the one with the latest startDateTime; sortedBy puts null keys first, so
    // a route without a start date is picked only when no route has one. For routes started at
    // 08:00 and 10:30, the 10:30 route's id is stored. A null entity, an empty list, or a last
    // route with a null id posts a fixed warning instead.
    val onEndRouteClicked: () -> Unit = {
        val sortedByEndDate =
            entity?.billOfLadingRoutes?.sortedBy { it?.endDateTime }
        val lastBillOfLadingItem = sortedByEndDate?.lastOrNull()
        Timber.d("Sorted By ${lastBillOfLadingItem?.id}")
        val sortedByStartDate =
            entity?.billOfLadingRoutes?.sortedBy { it?.startDateTime }
        val lastBillOfLadingItem2ndCase = sortedByStartDate?.lastOrNull()
        lastBillOfLadingItem2ndCase?.id?.let { driverRouteId ->
            model.billOfLadingRouteId = driverRouteId
            // The route id is stored on the model before the confirmation sheet is shown.
            model.updateEndRouteDialogState(true)
        } ?: RxBus.get()
            .post("RxBus_SHOW_WARNING", "مجدد تلاش نمایید.")
    }

    HasStartedBillOfLading(
        entity = entity,
        state = visibleProgress,
        onFuelStationsClicked = onFuelStationsClicked,
        onEndRouteClicked = onEndRouteClicked,
    )

    // Both choices close the chooser first, then, when the model's last route has a NAFT
    // response with a reason type, pass it, its description (empty when missing) and the terminal
    // names of that route.
    if (showFuelStationTypeDialog) {
        FuelStationTypeDialogScreen(
            showAsListClicked = {
                showFuelStationTypeDialog = false
                val naft = model.lastItemOfBillOfLadingRouts?.nAFTResponses?.firstOrNull()
                val naftStatus = naft?.naftResposeReasonType
                if (naftStatus != null) {
                    // When there is no NAFT response or its reason type is null, the chooser just
                    // closes and no navigation happens.
                    onFuelStationAsListClicked(
                        naftStatus,
                        naft?.description.orEmpty(),
                        model.fuelStationsItemEntity,
                        model.lastItemOfBillOfLadingRouts?.routeTypeName,
                        model.lastItemOfBillOfLadingRouts?.senderTerminalName,
                        model.lastItemOfBillOfLadingRouts?.receiverTerminalName,
                    )
                }
            }, showAsMapClicked = {
                showFuelStationTypeDialog = false
                val naft = model.lastItemOfBillOfLadingRouts?.nAFTResponses?.firstOrNull()
                val naftStatus = naft?.naftResposeReasonType
                if (naftStatus != null) {
                    onFuelStationAsMapClicked(
                        naftStatus,
                        naft?.description.orEmpty(),
                        model.fuelStationsItemEntity,
                        model.lastItemOfBillOfLadingRouts?.routeTypeName,
                        model.lastItemOfBillOfLadingRouts?.senderTerminalName,
                        model.lastItemOfBillOfLadingRouts?.receiverTerminalName,
                    )
                }
            }, onDismissDialog = {
                showFuelStationTypeDialog = false
            })
    }

    // ShowEndRouteConfirmDialog
    if (showEndRouteConfirmDialog) {
        // Whatever branch runs, the confirmation sheet is closed at the end of this handler, even
        // while a location request is still pending.
        EndRouteConfirmModalBottomSheet(
            onConfirmButtonClicked = {

                val hasPermission = hasLocationPermission(context)
                if (!hasPermission) {
                    // A permanently denied permission can only be granted from the app's settings,
                    // so that sheet is chosen instead of asking again.
                    if (isPermissionPermanentlyDenied(context, activity)) {
                        showPermanentlyDeniedDialog = true
                    } else {
                        showLocationPermissionSheet = true
                    }
                } else {
                    if (!isGpsEnabled(context)) {
                        showGpsOffSheet = true
                    } else {
                        // Ready to fetch location
                        isRequestingLocation = true
                        // The result arrives later in the callback; the coordinates are set on the
                        // model before postDriverEndRoute is called.
                        requestCurrentLocation(context) { lat, lng ->
                            isRequestingLocation = false
                            model.updateEndRouteLocation(lat, lng)
                            model.postDriverEndRoute()
                        }
                    }
                }

                // Dismiss Modal
                model.updateEndRouteDialogState(false)
            },
            onDismissDialog = {
                model.updateEndRouteDialogState(false)
            },
        )
    }

    // The permission result is delivered to the activity, not to this composable; with no activity
    // the sheet closes and no request is made.
    if (showLocationPermissionSheet) {
        // Need permission -> show sheet explaining
        LocationPermissionModalBottomSheet(
            onConfirmButtonClicked = {
                showLocationPermissionSheet = false
                activity?.let { act ->
                    ActivityCompat.requestPermissions(
                        act,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1002
                    )
                }
            },
            onDismissDialog = {
                showLocationPermissionSheet = false
            },
        )
    }

    if (showGpsOffSheet) {
        GpsOffModalBottomSheet(
            onConfirmButtonClicked = {
                showGpsOffSheet = false
                // Opens the location settings screen where the user can enable GPS
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            onDismissDialog = {
                showGpsOffSheet = false
            },
        )
    }

    if (showPermanentlyDeniedDialog) {
        LocationPermissionPermanentlyDeniedModalBottomSheet(
            onGoToSettings = {
                showPermanentlyDeniedDialog = false
                // Open app settings
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The "package" scheme with this app's package name opens the details screen
                    // of this app.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            },
            onDismissDialog = {
                showPermanentlyDeniedDialog = false
            },
        )
    }
}


/**
 * Layout of two list items sharing the same entity: the header gets the progress flag and both
 * actions, the footer only the entity.
 */
@Composable
private fun HasStartedBillOfLading(
    entity: DriverBillOfLadingEntity?,
    state: MutableState<Boolean>,
    onFuelStationsClicked: () -> Unit,
    onEndRouteClicked: () -> Unit,
) {
    LazyColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
    ) {

        item {
            HasStartedBillOfLadingHeader(
                entity = entity,
                state = state,
                onFuelStationsClicked = onFuelStationsClicked,
                onEndRouteClicked = onEndRouteClicked,
            )
        }
        item {
            HasStartedBillOfLadingFooter(entity = entity)
        }

    }
}

@Preview
@Composable
fun PreviewHasStartedBillOfLadingScreen(
    modifier: Modifier = Modifier,
) = DriversInquiryAppTheme(false) {

}

/*
 * Shows fuel stations on an osmdroid map for a driver, or only a text notice with a back button,
 * depending on arguments passed through the previous back stack entry's SavedStateHandle. The main
 * screen reads those arguments and hands the station list to the view model. It then collects the
 * view model's flows (stations, center, dialog flags) and drives a location-permission and
 * GPS-settings flow through two modal bottom sheets. The map itself is a remembered MapView
 * wrapped in AndroidView. Its resume and pause follow the host lifecycle, and its overlays (own
 * position, compass, one marker per station) are rebuilt each time the view is updated. A floating
 * button moves the camera to the device's last known location.
 */
package com.melnotia.driver.ui.fuel

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.gms.location.LocationServices
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.MarkerInfoWindow
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.utils.LocationUtil
import com.melnotia.core.utils.checkPermission
import com.melnotia.core.utils.convertDrawableToBitmap
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelStationsAsMapViewModel
import com.melnotia.driversinquiryapp.driver.R
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.compass.CompassOverlay
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint
import timber.log.Timber

/**
 * Screen entry point. Everything below the top bar is driven by reasonType: 7 or 8 shows the
 * description notice, any other non-null value shows the map flow, and null shows nothing beneath
 * the top bar. Every permission, settings and dialog decision is written into the view model,
 * whose flows feed back into this composable on the next recomposition.
 */
@Composable
fun DriverFuelStationMapScreen(
    controller: NavController?,
    viewModel: DriverFuelStationsAsMapViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
) {
    // A plain local that starts empty on every composition. It is overwritten below only when the
    // current destination matches the map route.
    var fuelStations: List<FuelStationsItemEntity>? = arrayListOf<FuelStationsItemEntity>()
    // Collected with lifecycle awareness and passed to MapViewComposable as goToMyLocation, where
    // it is only logged.
    val isLoading =
        viewModel.showUserCurrentLocation.collectAsStateWithLifecycle()
    // These locals are filled from the previous entry's SavedStateHandle during each composition.
    // They keep their initial values when the route check below fails.
    var reasonType: Int? = remember { null }
    var description: String? = remember { "" }
    var lastRoute: String? = remember { "" }
    var senderTerminal: String? = remember { "" }
    var receiverTerminal: String? = remember { "" }
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        val title = stringResource(id = R.string.fuel_station_title)
        ApplicationTopBar(
            appBarTitle = title,
            backIconIsEnable = true,
            appBarButtonAction = { action ->
                when (action) {
                    // Help and refresh actions are deliberately no-ops on this screen.
                    TopAppBarActions.HelpLinkClicked, TopAppBarActions.RefreshScreenClicked -> {}
                    is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(
                        action.isSystemInDarkTheme,
                    )

                    TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()

                    TopAppBarActions.NavigateUpClicked -> navigateUp()

                    TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                }
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Arguments are read only when this screen is the current destination. The previous entry
        // is the screen that pushed this one and stored the values under these keys. A missing key
        // yields null, so a missing reasonType leaves the body empty.
        if (controller?.currentBackStackEntry?.destination?.route == "driver_fuel_station_map") {
            // The unchecked generic get means a value of another type stored under "fuelstations"
            // would only fail when the list is used.
            fuelStations =
                controller.previousBackStackEntry?.savedStateHandle?.get<List<FuelStationsItemEntity>>("fuelstations")
            reasonType = controller.previousBackStackEntry?.savedStateHandle?.get<Int>("reasonType")
            description = controller.previousBackStackEntry?.savedStateHandle?.get<String>("description")
            lastRoute = controller.previousBackStackEntry?.savedStateHandle?.get<String>("lastRoute")
            senderTerminal = controller.previousBackStackEntry?.savedStateHandle?.get<String>("senderTerminal")
            receiverTerminal = controller.previousBackStackEntry?.savedStateHandle?.get<String>("receiverTerminal")
        }
        // For these two reason codes the map is skipped entirely, and the description is shown
        // with a back button instead.
        if (reasonType == 7 || reasonType == 8) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
            ) {
                // Scrollable so a long description stays reachable above the button aligned to the
                // bottom of the Box.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The text is capped at three lines inside a yellow rounded border, and a null
                    // description renders as an empty string.
                    labelW700MelnoTia(
                        modifier = Modifier
                            .border(
                                3.dp,
                                LocalAppColorScheme.current.plaqueYellow,
                                RoundedCornerShape(8.dp),
                            )
                            .padding(8.dp)
                            .fillMaxWidth(),
                        text = description ?: "",
                        maxLines = 3,
                        colorText = MaterialTheme.colorScheme.secondary,
                        alignText = TextAlign.Center,
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Aligned to the bottom of the Box, so it overlays the scroll column rather than
                // following it.
                InquiryElevatedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.button_back),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.baseline_keyboard_arrow_left_24,
                ) {
                    navigateUp()
                }
            }
        } else {
            if (reasonType != null) {
                // Runs on every recomposition of this branch, passing the possibly null list read
                // from the back stack. The view model derives the stations and centerOfStations
                // flows collected below.
                viewModel.updateFuelStation(fuelStations)

                // Map
                val showPermissionDialog =
                    viewModel.showPermissionDialog.collectAsState().value
                // When true, the GPS settings sheet may show. It also suppresses
                // locationUtil.start() below.
                val showLocationDialog = viewModel.showLocationDialog.collectAsState().value
                // Set when the system will no longer show the permission prompt. It switches the
                // permission sheet's confirm action from re-requesting to opening app settings.
                val launchAppSetting = viewModel.launchAppSetting.collectAsState().value
                val stations = viewModel.stations.collectAsState().value
                val centerOfStations = viewModel.centerOfStations.collectAsState().value
                // The activity is force-unwrapped in several places below, so this screen assumes
                // it is hosted in an Activity.
                val activity = LocalActivity.current
                val context = LocalContext.current
                // Both fine and coarse location are requested together. The result callback and
                // the initial check walk them in this order.
                val permissions = arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                // Result handler. For each denied permission, if the system no longer offers a
                // rationale (typically after a permanent denial), the next confirm must go to app
                // settings. The sheet is shown for every denial and hidden for a grant. Entries
                // are processed fine first, then coarse, and each writes the dialog flag, so the
                // last written value stands. A permission missing from the result map counts as
                // not denied and falls to the else branch.
                val launcher =
                    rememberLauncherForActivityResult(
                        contract =
                            ActivityResultContracts
                                .RequestMultiplePermissions(),
                        onResult = {
                            permissions.forEach { permission ->
                                if (it[permission] == false) {
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)) {
                                        viewModel.updateLaunchAppSettings(true)
                                    }
                                    viewModel.updateShowPermissionDialog(true)
                                } else {
                                    viewModel.updateShowPermissionDialog(false)
                                }
                            }
                        },
                    )
                // A new LocationUtil is built on each composition, but gpsState below keeps the
                // provider state taken from the first instance.
                val locationUtil = LocationUtil(context)
                // gpsProviderState is itself a value holder. The settings check below reads it as
                // gpsState.value.value and treats only an explicit false as GPS off.
                val gpsState = remember {
                    mutableStateOf(locationUtil.gpsProviderState)
                }
                // Starts false so the SideEffect's first granted result counts as a change and
                // raises the location dialog.
                val permissionGranted = remember {
                    mutableStateOf(
                        false
                    )
                }
                // Runs after every successful composition. It sets showLocationDialog to true only
                // when permission turns granted, then records the new result in permissionGranted.
                SideEffect {
                    val granted = checkPermission(activity!!, permissions)
                    if (granted && !permissionGranted.value) {
                        viewModel.updateShowLocationDialog(true)
                    }
                    permissionGranted.value = granted
                }
                // Location permission request
                LaunchedEffect(key1 = Unit) {
                    // permissionGranted is written by the SideEffect above. When it is false, a
                    // missing permission with a rationale shows the explanation sheet, and the
                    // first one without it requests all permissions at once and ends the loop.
                    if (!permissionGranted.value) {
                        // Returns early once launched, so the system prompt is raised at most once
                        // per entry into composition. Permissions that need a rationale only set
                        // the sheet flag, and the sheet's confirm button issues the request.
                        permissions.forEach { permission ->
                            val isGranted =
                                ContextCompat.checkSelfPermission(
                                    context,
                                    permission,
                                ) == PackageManager.PERMISSION_GRANTED
                            Timber.d("isGranted $isGranted")
                            if (!isGranted) {
                                val isShouldShowRationale =
                                    ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)
                                Timber.d("isShouldShowRationale $isShouldShowRationale")
                                if (isShouldShowRationale) {
                                    viewModel.updateShowPermissionDialog(true)
                                } else {
                                    launcher.launch(permissions)
                                    return@LaunchedEffect
                                }
                            }
                        }
                    }
                }

                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The header reads like "route (sender - receiver)", with each part passed
                    // through nullCheck.
                    labelW400MelnoTia(
                        Modifier
                            .fillMaxWidth(),
                        text = lastRoute.nullCheck() + " (" + senderTerminal.nullCheck() + " - " + receiverTerminal.nullCheck() + ")",
                        colorText = MaterialTheme.colorScheme.onSurface,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Stations and the center point come from view-model flows, so new values
                    // recompose this call and re-run the map's update block. onMapReady is an
                    // empty lambda here.
                    MapViewComposable(
                        activity!!,
                        isLoading.value,
                        stations,
                        centerOfStations,
                        Modifier.fillMaxSize(),
                    ) { }
                    // Gps Enable Start
                    if (permissionGranted.value && !showLocationDialog) {
                        // Called on every composition while permission is granted and the GPS
                        // sheet is not up, not just once.
                        locationUtil.start()
                    }
                    // Gps Enable End
                }
                // Location settings
                if (gpsState.value.value == false && showLocationDialog) {
                    // Shown only when the remembered GPS state is false and the view model asks
                    // for it. The sheet itself re-checks the GPS provider and renders nothing if
                    // it is already on.
                    LocationSettingIsEnableModalBottomSheet(
                        onDismissDialog = {
                            viewModel.updateShowLocationDialog(false)
                        },
                        onConfirmButtonClicked = {
                            val intent =
                                Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                                    Uri.fromParts(
                                        "package",
                                        activity?.packageName,
                                        null,
                                    ),
                                )
                            try {
                                // The first intent carries a package Uri. If no activity accepts
                                // it, the plain location settings action is tried. Either way the
                                // dialog flag is cleared afterwards, so the sheet closes even if
                                // both launches fail to resolve.
                                activity?.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                val intents = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                activity?.startActivity(intents)
                            }

                            viewModel.updateShowLocationDialog(false)
                        },
                    )
                }
                // Permission
                if (showPermissionDialog) {
                    // Confirm always hides the sheet first. It then either opens this app's
                    // details screen, after a permanent denial, or asks the system again.
                    PermissionModalBottomSheet(
                        onDismissDialog = {
                            viewModel.updateShowPermissionDialog(false)
                        },
                        onConfirmButtonClicked = {
                            viewModel.updateShowPermissionDialog(false)
                            if (launchAppSetting) {
                                val intent =
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts(
                                            "package",
                                            activity?.packageName,
                                            null,
                                        ),
                                    )
                                // Opens the app's settings page, where the user can grant location
                                // by hand, and resets the flag so the next confirm re-requests
                                // normally.
                                context.startActivity(intent, null)
                                viewModel.updateLaunchAppSettings(false)
                            } else {
                                launcher.launch(permissions)
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Asks the user to grant location permission. Outside taps and the back button are disabled in its
 * properties, and skipPartiallyExpanded makes it open fully. Both callbacks are owned by the
 * caller, which clears the visibility flag.
 */
@Composable
fun PermissionModalBottomSheet(
    onDismissDialog: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
) {
    // Outside taps and back presses do not close the sheet. The buttons are the intended way out.
    val properties =
        ModalBottomSheetProperties(
            shouldDismissOnClickOutside = false,
            shouldDismissOnBackPress = false,
        )
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    val sheetContainerColor = LocalAppColorScheme.current.surfaceCard
    ModalBottomSheet(
        onDismissRequest = {
            onDismissDialog()
        },
        sheetState = sheetState,
        containerColor = sheetContainerColor,
        properties = properties,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.permissions_alert_dialog_title),
            )
            Spacer(modifier = Modifier.height(16.dp))
            labelW500MelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.permissions_alert_dialog_location_denied_description),
            )
            Spacer(modifier = Modifier.height(32.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Each button takes weight 1f, so the two split the row width equally.
                InquiryElevatedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.permissions_alert_dialog_request_button),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.baseline_not_listed_location_24,
                ) {
                    onConfirmButtonClicked()
                }
                InquiryOutLinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.button_close),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_cancel_24,
                ) {
                    onDismissDialog()
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The cast assumes the platform always returns a LocationManager for LOCATION_SERVICE.
 */
fun getLocationManager(context: Context): LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

/**
 * Checks only the GPS provider, so a device with just network location enabled still counts as
 * disabled here.
 */
fun isLocEnable(context: Context): Boolean = getLocationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER)

/**
 * Prompts the user to turn on device location. It renders only while the GPS provider is off,
 * checked on each composition, so the sheet disappears as soon as GPS is enabled and the screen
 * recomposes.
 */
@Composable
fun LocationSettingIsEnableModalBottomSheet(
    onDismissDialog: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
) {
    val context = LocalContext.current
    // If GPS is already enabled nothing is drawn, and the caller's show flag stays as it was until
    // it is cleared elsewhere.
    if (!isLocEnable(context)) {
        val properties =
            ModalBottomSheetProperties(
                shouldDismissOnClickOutside = false,
                shouldDismissOnBackPress = false,
            )
        val sheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )
        val sheetContainerColor = LocalAppColorScheme.current.surfaceCard
        ModalBottomSheet(
            onDismissRequest = {
                onDismissDialog()
            },
            sheetState = sheetState,
            containerColor = sheetContainerColor,
            properties = properties,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                labelW700MelnoTia(
                    modifier = Modifier,
                    text = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.location_setting_dialog_title),
                )
                Spacer(modifier = Modifier.height(16.dp))
                labelW500MelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    text = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.location_setting_dialog_description),
                )
                Spacer(modifier = Modifier.height(32.dp))
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    InquiryElevatedButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.location_setting_dialog_button),
                        buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.baseline_not_listed_location_24,
                    ) {
                        onConfirmButtonClicked()
                    }
                    InquiryOutLinedButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.button_close),
                        buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_cancel_24,
                    ) {
                        onDismissDialog()
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

// Map
@Composable
fun rememberMapViewWithLifecycle(): MapView {
    // Creates one osmdroid MapView per composition lifetime and ties its resume and pause to the
    // current lifecycle owner. The same instance is returned across recompositions, so map state
    // such as zoom survives them.
    val context = LocalContext.current
    val mapView =
        remember {
            // Built once inside remember, so these settings apply only at creation.
            MapView(context).apply {
                // Gives the view a fixed resource id.
                id = R.id.map
                // MAPNIK is osmdroid's standard OpenStreetMap tile source.
                setTileSource(TileSourceFactory.MAPNIK)
                setClipToOutline(true)
                setMultiTouchControls(true)
                // Zoom buttons appear on touch and fade out afterwards, and pinch zoom comes from
                // the multi-touch setting above.
                zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
            }
        }

    // Makes MapView follow the lifecycle of this composable
    val lifecycleObserver = rememberMapLifecycleObserver(mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new lifecycle owner gets the observer re-registered. Removing
    // it on dispose keeps the MapView from receiving events after leaving composition.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    return mapView
}

/**
 * Forwards only ON_RESUME and ON_PAUSE to the MapView and ignores every other event. Remembered
 * per MapView, so add and remove in the caller always refer to the same observer instance.
 */
@Composable
fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember(mapView) {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                else -> {}
            }
        }
    }

/**
 * Hosts the remembered MapView inside AndroidView. Each update clears and rebuilds the overlays:
 * the device's own position when GPS is on, a compass, and one marker per station, then it
 * animates to point. A location button on top animates to the last known device location.
 */
@Composable
fun MapViewComposable(
    activityContext: Activity,
    goToMyLocation: Boolean,
    stations: List<LabelledGeoPoint>,
    point: LabelledGeoPoint?,
    modifier: Modifier = Modifier,
    onMapReady: ((MapView) -> Unit)? = null,
) {
    Timber.d("goToMyLocation Map $goToMyLocation")
    // Reassigned inside each update, so it holds the latest overlay only for the duration of that
    // block.
    var overlay: MyLocationNewOverlay? = remember { null }
    val mapContextViewWithLifecycle = rememberMapViewWithLifecycle()
    // Latitude 32.0, longitude 53.0 is the fallback center, used only when the GPS provider is
    // off.
    val centerPoint = remember {
        mutableStateOf(
            LabelledGeoPoint(
                32.0,
                53.0,
                "مرکز ایران",
            ),
        )
    }
    // Bounds are scaled to a 24th of the intrinsic size. For example, a 480×480 drawable becomes a
    // 20×20 marker.
    val markerDrawable = remember {
        mutableStateOf(
            ContextCompat.getDrawable(
                activityContext,
                R.drawable.ic_marker_2,
            )?.apply {
                setBounds(
                    0,
                    0,
                    intrinsicWidth / 24,
                    intrinsicHeight / 24,
                )
            },
        )
    }
    // Bounds use integer division. For example, a width of 100 gives 100 / (100 / 10) = 10, while
    // 48 gives 48 / 4 = 12.
    val truckDrawable = remember {
        mutableStateOf(
            ContextCompat.getDrawable(
                activityContext,
                R.drawable.ic_truck_location_on_map,
            )?.apply {
                setBounds(
                    0,
                    0,
                    intrinsicWidth / (intrinsicWidth / 10),
                    intrinsicHeight / (intrinsicHeight / 10),
                )
            },
        )
    }
    // Only when this is true does the 10.5 zoom replace the default 6.5.
    var initialZoomIn = remember { false }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomStart,
    ) {
        // Existing my-location and compass overlays are disabled before the list is cleared, which
        // stops their providers from running after their overlays are dropped.
        AndroidView(
            factory = { mapContextViewWithLifecycle },
            modifier = modifier,
            update = { mapView ->
                mapView.overlays.forEach {
                    (it as? MyLocationNewOverlay)?.disableMyLocation()
                    (it as? CompassOverlay)?.disableCompass()
                }
                mapView.overlays.clear()
                (
                    // Init start
                    mapView.controller.apply {
                        // The default zoom is set on every update, so it resets any zoom the user
                        // applied whenever the block runs again.
                        setZoom(6.5)
                        if (initialZoomIn) {
                            setZoom(10.5)
                        }
                        // With GPS on, the device position is drawn with the truck icon and the
                        // camera is left where it is. Without GPS, the map is centered on the
                        // fallback point instead.
                        if (isLocEnable(activityContext)) {
                            overlay =
                                MyLocationNewOverlay(
                                    GpsMyLocationProvider(
                                        activityContext,
                                    ),
                                    mapView,
                                ).apply {
                                    // The same truck bitmap is used whether or not a heading is
                                    // known.
                                    setPersonIcon(convertDrawableToBitmap(truckDrawable.value))
                                    setDirectionIcon(convertDrawableToBitmap(truckDrawable.value))
                                    // The anchor (0.5, 0.8) places the point horizontally centered
                                    // and 80% down the icon, near its base.
                                    setPersonAnchor(0.5f, 0.8f)
                                    setDirectionAnchor(0.5f, 0.8f)
                                    enableMyLocation()
                                    // Following is off, so position updates do not pull the camera
                                    // away from the stations.
                                    disableFollowLocation()
                                }
                            overlay?.let { mapView.overlays.add(it) }
                            // postInvalidate schedules a redraw so the new overlay appears.
                            mapView.postInvalidate()
                        } else {
                            setCenter(centerPoint.value)
                        }

                        // Add compass
                        val compassOverlay: CompassOverlay =
                            CompassOverlay(
                                activityContext,
                                InternalCompassOrientationProvider(activityContext),
                                mapView,
                            )
                        // The compass is added on every update regardless of GPS state.
                        compassOverlay.enableCompass()
                        mapView.overlays.add(compassOverlay)
                        // Get All Fuel Stations Locations
                        stations.forEach { item ->
                            val poiMarkerInfoWindow = MarkerInfoWindow(mapView, activityContext)
                            // Each station gets its own info window bound to its point and label,
                            // shown when the marker is tapped.
                            poiMarkerInfoWindow.point = item
                            poiMarkerInfoWindow.title = item.getLabel()
                            val poiMarker = Marker(mapView)
                            poiMarker.position = item
                            poiMarker.title = item.label
                            poiMarker.setIcon(markerDrawable.value)
                            // Anchor (center, 1.0) puts the icon's bottom center on the station
                            // coordinate.
                            poiMarker.setAnchor(Marker.ANCHOR_CENTER, 1.0f)
                            poiMarker.infoWindow = poiMarkerInfoWindow
                            mapView.overlays.add(poiMarker)
                        }
                        // Move to the center of the stations
                        animateTo(point)
                    }
                    // Init finish
                )
                onMapReady?.invoke(mapView)
            },
        )
        // Uses the fused provider's last known location. When neither fine nor coarse permission
        // is granted nothing happens, and a null location, as when none is cached, is ignored.
        val onLocate = {
            // Handle location click
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(
                    activityContext,
                )
            // Only when a location permission is granted
            if (ActivityCompat.checkSelfPermission(
                    activityContext,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    activityContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                    location?.let {
                        val currentLocation = GeoPoint(it.latitude, it.longitude)
                        // Animates to zoom 15 over 1500 ms on the same remembered MapView the
                        // AndroidView hosts.
                        mapContextViewWithLifecycle.controller.animateTo(
                            currentLocation,
                            15.0,
                            1500,
                        )
                    }
                }
            }
        }
        // Sits at the bottom start of the Box, drawn over the map.
        OutlinedIconButton(
            onClick = onLocate,
            modifier = Modifier
                .padding(4.dp),
            colors =
                IconButtonDefaults.outlinedIconButtonColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                ),
            content = {
                Icon(
                    Icons.Default.MyLocation,
                    null,
                )
            },
        )
    }
}

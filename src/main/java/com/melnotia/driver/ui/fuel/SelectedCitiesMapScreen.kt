/*
 * Shows the selected cities and their route on an osmdroid map inside a Compose screen. The screen
 * asks the view model once to load routes for the cities, collects `roads` as state, and passes
 * the cities and route to CityMapViewComposable. That composable turns the cities into labelled
 * points and a center point. On each update it rebuilds every overlay on a MapView.
 * rememberCityMapViewWithLifecycle creates that MapView once and forwards resume and pause events
 * to it through the observer. Top bar actions go either to navigation callbacks or to a theme
 * change.
 */
package com.melnotia.driver.ui.fuel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.ui.MarkerInfoWindow
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.driver.ui.fuel.viewmodel.SelectedCitiesOnManViewModel
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.compass.CompassOverlay
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

@SuppressLint("RememberReturnType")
@Composable
fun SelectedCitiesMapScreen(
    viewModel: SelectedCitiesOnManViewModel = hiltViewModel(),
    topBarModel: ApplicationTopBarViewModel = hiltViewModel(),
    selectedCities: List<SelectedCityData>,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit
) {
    val context = LocalContext.current
    // `as?` gives null when the composition's context is not an Activity; then the map is not
    // drawn, but the top bar and back button still are.
    val activityContext = (context as? Activity)

    // Load the route between the selected cities once
    LaunchedEffect(true) {
        // The key is a constant, so the load runs only on first composition; a different
        // selectedCities list passed later does not reload routes while this screen stays
        // composed.
        viewModel.getRoutes(selectedCities)
    }

    // Route polyline from the view model
    val routeCoords by viewModel.roads.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxSize()) {
        // Top bar for navigation and theme switching
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.route_planning_show_on_map),
            backIconIsEnable = true,
            appBarButtonAction = { actionType ->
                when (actionType) {
                    // Help and refresh actions are deliberately ignored on this screen.
                    TopAppBarActions.HelpLinkClicked, TopAppBarActions.RefreshScreenClicked -> {}
                    is TopAppBarActions.ChangeThemeClicked -> {
                        // The flag carried by the action is passed straight to the top bar view
                        // model.
                        val prefs = actionType.isSystemInDarkTheme
                        topBarModel.changeTheme(prefs)
                    }

                    TopAppBarActions.NavigateToSupportClicked -> {
                        navigateToSupportScreen()
                    }

                    TopAppBarActions.NavigateUpClicked -> {
                        navigateUp.invoke()
                    }

                    TopAppBarActions.LogOutClicked -> {
                        navigateToLogOutDialogScreen()
                    }
                }
            }
        )
        // Main map display
        Box(modifier = Modifier.fillMaxSize()) {
            if (activityContext != null) {
                CityMapViewComposable(
                    selectedCities,
                    activityContext,
                    Modifier.fillMaxSize(),
                    routeCoords
                )
            }
            // Overlay content
            InquiryElevatedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                buttonText = stringResource(CoreR.string.button_back),
                buttonIcon = CoreR.drawable.baseline_keyboard_arrow_left_24,
                onClick = {
                    navigateUp.invoke()
                }
            )
        }
    }
}

/**
 * The labels and center point are recomputed on every recomposition. The map view and marker icon
 * come from remember, so they persist across recompositions.
 */
@Composable
fun CityMapViewComposable(
    selectedCities: List<SelectedCityData>,
    activityContext: Activity,
    modifier: Modifier = Modifier,
    polyline: Polyline?
) {
    val mapView: MapView = rememberCityMapViewWithLifecycle()

    val labelledGeoPoints = ArrayList<LabelledGeoPoint>()
    // The label suffix depends on position and isDestination: index 0 that is not a destination
    // gets the first suffix, any destination gets the second (even at index 0), and every other
    // city gets the third.
    selectedCities.forEachIndexed { index: Int, city: SelectedCityData ->
        val latitude = city.latitude
        val longitude = city.longitude
        val lPoint = LabelledGeoPoint(
            latitude, longitude,
            city.name + " - " + city.provinceName + if (index == 0 && !city.isDestination) {
                " (شهر مبدا)"
            } else if (city.isDestination) {
                " (مقصد نهایی)"
            } else {
                " (شهر میانی)"
            }
        )
        labelledGeoPoints.add(lPoint)
    }
    // An empty list falls back to a fixed labelled point and never reaches computeCentroid, which
    // would divide by zero.
    val singlePoint = if (labelledGeoPoints.isNotEmpty()) {
        computeCentroid(labelledGeoPoints)
    } else LabelledGeoPoint(32.0, 53.0, "مرکز ایران")
    // There is no key, so the drawable is resolved and sized once and reused. Its bounds are the
    // intrinsic size divided by 24 in each direction, and it is tinted with the my-location
    // colour.
    val drawable = remember {
        mutableStateOf(
            ContextCompat.getDrawable(
                activityContext,
                R.drawable.ic_my_location_24dp
            )?.apply {
                setBounds(0, 0, intrinsicWidth / 24, intrinsicHeight / 24)
                setTint(activityContext.getColor(CoreR.color.color_my_location_icon))
            }
        )
    }
    Box(modifier = Modifier, contentAlignment = Alignment.BottomStart) {
        // factory always returns the same remembered MapView. update starts from scratch: it
        // detaches any old compass overlay, clears every overlay, and adds a new enabled compass,
        // so repeated updates do not stack duplicates.
        AndroidView(
            factory = { mapView },
            modifier = modifier,
            update = {
                @SuppressLint("RestrictedApi")
                it.controller.setZoom(
                    if (labelledGeoPoints.isNotEmpty()) {
                        // Zoom is 8 when there are cities and 6 for the fallback point.
                        8.0
                    } else 6.0
                )
                it.overlays.filterIsInstance<CompassOverlay>().forEach { old -> old.onDetach(it) }
                it.overlays.clear()
                val compassOverlay = CompassOverlay(
                    activityContext,
                    InternalCompassOrientationProvider(activityContext),
                    it
                )
                compassOverlay.enableCompass()
                it.overlays.add(compassOverlay)
                val selectedCity = selectedCities.firstOrNull { !it.isDestination }
                val centerCity = labelledGeoPoints.firstOrNull { selectedCity?.longitude == it.longitude && selectedCity?.latitude == it.latitude }
                labelledGeoPoints.forEach { g: LabelledGeoPoint ->
                    val marker = MarkerInfoWindow(it, activityContext)
                    // Each marker gets its own MarkerInfoWindow object, set to the same point and
                    // label as the marker.
                    marker.point = g
                    marker.title = g.label
                    val gMarker = Marker(it)
                    gMarker.position = g
                    gMarker.title = g.label

                    // centerCity is the first labelled point whose coordinates exactly equal those
                    // of the first non-destination city. Only the marker compared equal to it with
                    // `==` gets the custom icon; all the others keep the default icon.
                    if (centerCity == g) {
                        gMarker.icon = drawable.value
                    }

                    // With an anchor at (0.5, 1.0), the bottom centre of the icon sits on the
                    // coordinate.
                    gMarker.setAnchor(0.5f, 1.0f)
                    gMarker.setInfoWindow(marker)
                    it.getOverlays().add(gMarker)
                }
                if (polyline != null) {
                    //full Route Display
                    polyline.outlinePaint.color = activityContext.resources.getColor(
                        CoreR.color.color_tooltip_background
                    )
                    // The route is added after the markers, so osmdroid, which draws overlays in
                    // list order, paints it above them. Its colour is set on the view model's
                    // polyline object itself. Afterward the camera animates to singlePoint.
                    it.overlays.add(polyline)
                }
                it.controller.animateTo(singlePoint)
            }
        )
    }
}

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun rememberCityMapViewWithLifecycle(): MapView {
    val context = LocalContext.current
    // remember without keys keeps one MapView for as long as this call stays in the composition.
    // The MAPNIK tiles, multi-touch and fading zoom buttons are set only at creation.
    val mapView = remember {
        MapView(context).apply {
            id = R.id.map
            setTileSource(TileSourceFactory.MAPNIK)
            setClipToOutline(true)
            setMultiTouchControls(true)
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)

        }
    }
    val lifecycleObserver = rememberCityMapLifecycleObserver(mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on the lifecycle, so a new owner re-registers the observer. onDispose
    // removes it, so no resume or pause calls reach the view after it leaves the composition.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    return mapView
}

/**
 * The observer is remembered per MapView, so addObserver and removeObserver get the same instance.
 * Only ON_RESUME and ON_PAUSE are forwarded; every other event is ignored.
 */
@Composable
fun rememberCityMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember(mapView) {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                else -> {

                }
            }
        }
    }


/**
 * Returns the plain arithmetic mean of latitudes and longitudes, for example (30, 50) and (34, 54)
 * give (32, 52). The list must not be empty, because a size of 0 makes both divisions 0.0 / 0,
 * which is NaN.
 */
private fun computeCentroid(points: List<LabelledGeoPoint>): LabelledGeoPoint {
    var lat = 0.0
    var lon = 0.0
    points.forEach {
        lat += it.latitude
        lon += it.longitude
    }
    val size = points.size
    return LabelledGeoPoint(lat / size, lon / size, "مرکز شهرها")
}

/**
 * The preview renders only the app theme with empty content, not this screen.
 */
@Preview
@Composable
fun PreviewSelectedCitiesMapScreen() {
    DriversInquiryAppTheme {

    }
}

package com.melnotia.driver.ui.fuel

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.melnotia.driversinquiryapp.driver.R
import kotlin.jvm.internal.Ref
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

/**
 * A fuel station as the map's marker callback sees it: its point and its name.
 */
data class GasStation(val point: LabelledGeoPoint, val name: String?)

/**
 * Adds one marker per station to the created MapView. A marker click stores the marker, names
 * the station, opens the sheet and reports the station. The map moves to selectedStation only
 * the first time (centered), and mapLoaded turns true at the end.
 */
fun onMapViewCreated(
    centered: Ref.BooleanRef,
    activity: Activity,
    selectedMarker: Ref.ObjectRef<Any?>,
    stations: List<GasStation>,
    selectedStation: LabelledGeoPoint?,
    onStationClick: (GasStation) -> Unit,
    isSheetOpen: MutableState<Boolean>,
    selectedStationName: MutableState<String?>,
    mapLoaded: MutableState<Boolean>,
    mapView: MapView,
) {
    stations.forEach { station ->
        val marker = Marker(mapView)
        marker.position = station.point
        marker.title = station.name
        marker.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_marker_2))
        marker.setAnchor(Marker.ANCHOR_CENTER, 1.0f)
        marker.setOnMarkerClickListener { clicked, _ ->
            selectedMarker.element = clicked
            selectedStationName.value = station.name
            isSheetOpen.value = true
            onStationClick(station)
            true
        }
        mapView.overlays.add(marker)
    }
    if (!centered.element && selectedStation != null) {
        mapView.controller.animateTo(selectedStation)
        centered.element = true
    }
    mapView.invalidate()
    mapLoaded.value = true
}

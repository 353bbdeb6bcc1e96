/*
 * Holds map screen state for fuel stations: dialog and settings flags, the station markers and a
 * center point. Each update method overwrites one flag. updateFuelStation converts entities into
 * labelled points and recomputes the center from them in the same call, so stations and
 * centerOfStations stay in step.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

class DriverFuelStationsAsMapViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : ViewModel() {

    val showPermissionDialog = MutableStateFlow(false)
    val showLocationDialog = MutableStateFlow(false)
    val launchAppSetting = MutableStateFlow(false)
    val showUserCurrentLocation = MutableStateFlow(false)
    var stations: MutableStateFlow<List<LabelledGeoPoint>> = MutableStateFlow(emptyList())
    var centerOfStations:MutableStateFlow<LabelledGeoPoint?> = MutableStateFlow(null)

    fun updateShowPermissionDialog(show: Boolean) {
        showPermissionDialog.update { show }
    }

    fun updateLaunchAppSettings(launch: Boolean) {
        launchAppSetting.update { launch }
    }

    fun updateShowLocationDialog(show: Boolean) {
        showLocationDialog.update { show }
    }

    fun updateShowUserCurrentLocation(show: Boolean) {
        showUserCurrentLocation.update { show }
    }

    /**
     * A null or empty input clears the markers and sets the center to null.
     */
    fun updateFuelStation(fuelStationsItemEntity: List<FuelStationsItemEntity>?) {
        val list = mutableListOf<LabelledGeoPoint>().apply {
            fuelStationsItemEntity?.forEach {
                // Each station becomes one point at its latitude and longitude, labelled with its
                // name.
                add(LabelledGeoPoint(
                    it.latitude,
                    it.longitude,
                    it.name
                )
                )
            }
        }
        stations.update {
            list
        }
        centerOfStations.update {
            if (list.isEmpty()) null else computeCentroid(list)
        }

    }


    /**
     * Plain average of the coordinates in degrees: points at (35, 51) and (37, 53) give (36, 52).
     * updateFuelStation calls it only with a non-empty list; an empty one would yield NaN
     * coordinates. The result carries no label.
     */
    private fun computeCentroid(points: List<LabelledGeoPoint>): LabelledGeoPoint {
        var lat = 0.0
        var lon = 0.0
        for (p in points) {
            lat += p.latitude
            lon += p.longitude
        }
        return LabelledGeoPoint(lat / points.size, lon / points.size)
    }
}

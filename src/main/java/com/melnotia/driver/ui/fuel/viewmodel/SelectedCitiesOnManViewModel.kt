/*
 * Turns the chosen cities into one polyline that joins their coordinates in list order. It builds
 * the line on the IO dispatcher and publishes it through roads, which stays null until getRoutes
 * first runs.
 */
package com.melnotia.driver.ui.fuel.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.driver.ui.fuel.SelectedCityData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline

@HiltViewModel

class SelectedCitiesOnManViewModel @Inject constructor(

) : ViewModel() {


    val roads: MutableStateFlow<Polyline?> = MutableStateFlow(null)

    fun getRoutes(selectedCities: List<SelectedCityData>) {
        viewModelScope.launch(Dispatchers.IO) {
            val points = mutableListOf<GeoPoint>()

            selectedCities.onEach {
                points.add(GeoPoint(it.latitude, it.longitude))
            }

            val roadOverlay = Polyline().apply {
                setPoints(points)
            }

            // Each call replaces the previous overlay, and an empty city list gives a polyline
            // with no points.
            roads.emit(roadOverlay)
        }
    }


}

/*
 * Wraps the map screen's captured values in a one-argument function, and invoking it casts the
 * argument to MapView and hands it, with every captured value, to onMapViewCreated. The Ref and
 * MutableState holders let that call change state the caller still reads.
 */
package com.melnotia.driver.ui.fuel

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

// Callback run with the created MapView of the fuel station map screen
class DriverFuelStationMapScreenKtExternalSyntheticLambda6(
    private val centered: Ref.BooleanRef,
    private val activity: Activity,
    private val selectedMarker: Ref.ObjectRef<Any?>,
    private val stations: List<GasStation>,
    private val selectedStation: LabelledGeoPoint?,
    private val onStationClick: (GasStation) -> Unit,
    private val isSheetOpen: MutableState<Boolean>,
    private val selectedStationName: MutableState<String?>,
    private val mapLoaded: MutableState<Boolean>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        // A null or non-MapView argument makes this cast throw.
        return onMapViewCreated(
            centered,
            activity,
            selectedMarker,
            stations,
            selectedStation,
            onStationClick,
            isSheetOpen,
            selectedStationName,
            mapLoaded,
            p1 as MapView
        )
    }
}

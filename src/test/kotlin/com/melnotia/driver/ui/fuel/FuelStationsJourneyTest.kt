package com.melnotia.driver.ui.fuel

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.hasText
import com.melnotia.driver.DriverHomeJourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.compass.CompassOverlay
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The started route's fuel stations (those the stand-in found along Tehran - Isfahan) on a map and as a list. */
@Config(shadows = [DriverHomeJourneyTest.ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class FuelStationsJourneyTest : FuelJourney() {

    @Suppress("UNCHECKED_CAST")
    private fun stationNames() = ((lastRoute()["NAFTResponses"] as List<Map<String, Any?>>).first()["FuelStations"] as List<Map<String, Any?>>)
        .map { it["Name"] as String }

    private fun openStations(asWhat: Int) {
        deviceAt(35.6, 51.39)
        openStartedRoute()
        click(R.string.fuel_status_has_start_fuel_stations_button)
        click(asWhat)
    }

    /** Back to the started route, then the stations once more. */
    private fun backAndOpenAgain(asWhat: Int) {
        compose.waitForIdle()
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click(R.string.fuel_status_has_start_fuel_stations_button)
        click(asWhat)
    }

    /** The map has a marker a station (once, after going back and again), my location and the compass; a marker's window opens a map app on the station. */
    @Test
    fun theStationsShowOnTheMap() {
        openStations(R.string.fuel_station_select_dialog_as_map)
        waitFor(R.string.fuel_station_title)
        backAndOpenAgain(R.string.fuel_station_select_dialog_as_map)
        waitFor(R.string.fuel_station_title)
        compose.waitUntil(15_000) { compose.activity.findViewById<MapView>(R.id.map)?.overlays?.any { it is Marker } == true }
        val map = compose.activity.findViewById<MapView>(R.id.map)!!
        val markers = map.overlays.filterIsInstance<Marker>()
        assertTrue(stationNames().isNotEmpty())
        assertEquals(stationNames().sorted(), markers.map { it.title }.sorted())
        assertTrue(map.overlays.any { it is MyLocationNewOverlay } && map.overlays.any { it is CompassOverlay })

        val kahrizak = markers.first { it.title == "جایگاه سوخت کهریزک" }
        kahrizak.showInfoWindow()
        val window = kahrizak.infoWindow.view
        assertEquals(kahrizak.title, window.findViewById<TextView>(CoreR.id.title_text_view)!!.text.toString())
        window.findViewById<Button>(CoreR.id.navigation_button)!!.performClick()
        val chosen = shadowOf(compose.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("geo:35.52,51.37?q=35.52,51.37", chosen.dataString)
    }

    /** The list (after going back and again) is searchable by name, region or district, each station once; a station opens a map app on it. */
    @Test
    fun theStationsShowAsASearchableList() {
        openStations(R.string.fuel_station_select_dialog_as_list)
        waitFor(R.string.fuel_station_list_title)
        backAndOpenAgain(R.string.fuel_station_select_dialog_as_list)
        waitFor(R.string.fuel_station_list_title)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        waitFor("جایگاه سوخت کهریزک")
        assertEquals(1, compose.onAllNodes(hasText("جایگاه سوخت کهریزک")).fetchSemanticsNodes().size)
        type(0, "کاشان") // its name and its district
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        compose.waitUntil(15_000) { !shown("جایگاه سوخت کهریزک") }
        assertEquals(1, compose.onAllNodes(hasText("جایگاه سوخت کاشان")).fetchSemanticsNodes().size)
        click("جایگاه سوخت کاشان")
        val chosen = shadowOf(compose.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("geo:33.95,51.43?q=33.95,51.43", chosen.dataString)
        assertFalse(shown("جایگاه سوخت نطنز"))
    }
}

package com.melnotia.driver.ui.fuel

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.melnotia.driver.DriverHomeJourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After the loaded route Tehran - Isfahan ends, the empty truck goes back by a route of chosen cities. */
@Config(shadows = [DriverHomeJourneyTest.ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class FuelEmptyTruckJourneyTest : FuelJourney() {

    /** Picks a city through the city search (odata/TerminalDto): [query] typed in the city field, then the row [name]. */
    private fun pickCity(addButton: Int, query: String, name: String) {
        click(addButton)
        waitFor(if (addButton == R.string.fuel_start_route_with_empty_truck_add_destination_city) R.string.city_selection_destination_final
                else R.string.city_selection_destination_intermediate)
        type(1, query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        waitFor(name)
        compose.waitForIdle()
        compose.onAllNodes(hasText(name)).onLast().performClick()
        waitFor(R.string.route_planning_title)
    }

    @Test
    fun theEmptyTruckGoesBackThroughTheChosenCities() {
        deviceAt(32.65, 51.67)
        openStartedRoute()
        endRoute()
        click(R.string.fuel_status_has_complete_start_route_button)
        waitFor(R.string.route_planning_title)
        waitFor("اصفهان - پایانه بار اصفهان") // the origin: where the loaded route ended

        pickCity(R.string.fuel_start_route_with_empty_truck_add_destination_city, "تبر", "تبریز")
        // fewer than two intermediate cities: the screen refuses the route with its own message
        click(R.string.route_planning_confirm_route)
        waitFor(R.string.route_planning_need_minimum_two_intermediate_city)
        clickDescribed("Dismiss")

        pickCity(R.string.fuel_start_route_with_empty_truck_add_intermediate_city, "کاش", "کاشان")
        pickCity(R.string.fuel_start_route_with_empty_truck_add_intermediate_city, "تهر", "تهران")
        clickDescribed(text(R.string.route_planning_move_down)) // Kashan goes after Tehran

        click(R.string.route_planning_show_on_map)
        compose.waitUntil(15_000) { compose.activity.findViewById<MapView>(R.id.map)?.overlays?.any { it is Polyline } == true }
        val line = compose.activity.findViewById<MapView>(R.id.map)!!.overlays.filterIsInstance<Polyline>().last()
        // origin, the two intermediate cities in their new order, the destination
        assertEquals(listOf(32.6546, 35.595, 33.985, 38.08), line.actualPoints.map { it.latitude })
        click(CoreR.string.button_back)

        click(R.string.route_planning_confirm_route)
        waitFor(R.string.fuel_status_has_new_one_start_dialog_custom_description)
        compose.waitForIdle()
        click(text(R.string.fuel_status_has_new_one_start_dialog_title), index = 1)
        waitFor(R.string.fuel_status_has_start_fuel_stations_button)

        val route = lastRoute()
        assertEquals(1, (route["RouteTypeCode"] as Number).toInt())
        assertEquals("101", route["ReceiverTerminalCode"])
        assertEquals(listOf(35.595, 33.985), (route["Locations"] as List<*>).map { (it as Map<*, *>)["Latitude"] })
    }
}

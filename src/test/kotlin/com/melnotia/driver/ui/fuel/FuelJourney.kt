package com.melnotia.driver.ui.fuel

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import org.robolectric.Shadows.shadowOf

/** Shared steps of the fuel journeys: each class has its own stand-in, so its own bills of lading. */
abstract class FuelJourney : JourneyTest() {

    /** The home's "fuel" tile opens the latest bill of lading's state. */
    fun openFuel(nationalId: String = "0012345678", mobile: String = "09121111111") {
        logInAsDriver(nationalId, mobile)
        click(CoreR.string.home_title_fuel)
    }

    /** The device grants the location permission, has its GPS on and knows the position [lat], [lon]. */
    fun deviceAt(lat: Double, lon: Double) {
        val app = compose.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })
    }

    /** Starts the loaded route of the new bill of lading and confirms it. */
    fun startLoadedRoute() {
        click(R.string.fuel_status_has_new_one_start_button)
        waitFor(R.string.fuel_status_has_new_one_start_dialog_description)
        compose.waitForIdle()
        click(text(R.string.fuel_status_has_new_one_start_dialog_title), index = 2) // button, sheet title, sheet button
    }

    /** The fuel screen with the latest bill of lading's route started (started here if still new). */
    fun openStartedRoute() {
        openFuel()
        val start = text(R.string.fuel_status_has_new_one_start_button)
        val stations = text(R.string.fuel_status_has_start_fuel_stations_button)
        compose.waitUntil(15_000) { shown(start) || shown(stations) }
        if (shown(start)) startLoadedRoute()
        waitFor(stations)
    }

    /** The last route of driver1's bill of lading as the stand-in stored it. */
    @Suppress("UNCHECKED_CAST")
    fun lastRoute() = (server.stored("billsOfLading").single()["Routes"] as List<Map<String, Any?>>).last()

    /** Ends the started route and confirms it. */
    fun endRoute() {
        click(R.string.fuel_status_has_start_finish_button)
        waitFor(R.string.fuel_status_has_start_finish_dialog_description)
        compose.waitForIdle()
        click(text(R.string.fuel_status_has_start_finish_dialog_title), index = 2) // button, sheet title, sheet button
    }
}

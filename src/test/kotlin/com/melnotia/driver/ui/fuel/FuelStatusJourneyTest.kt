package com.melnotia.driver.ui.fuel

import android.Manifest
import android.location.LocationManager
import com.melnotia.driversinquiryapp.driver.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The fuel state and the rules that the route's start rests on; nothing here changes driver1's new bill of lading. */
class FuelStatusJourneyTest : FuelJourney() {

    /** Driver1's latest bill of lading (seed bl-5001, no route yet) is new: its details and the start button. */
    @Test
    fun aNewBillOfLadingShowsItsDetailsAndTheStartButton() {
        openFuel()
        waitFor("A-781002", substring = true)
        waitFor(R.string.fuel_status_has_new_one_start_button)
    }

    /** A driver with no bill of lading (driver2) sees that none is registered. */
    @Test
    fun aDriverWithNoBillOfLadingIsToldSo() {
        openFuel("0023456789", "09122222222")
        waitFor(R.string.fuel_status_no_one_description)
    }

    /** The start needs the position: without the permission the start asks for it and starts nothing. */
    @Test
    fun withoutThePermissionTheStartAsksForIt() {
        openFuel()
        click(R.string.fuel_status_has_new_one_start_button)
        waitFor(R.string.location_permission_dialog_title)
        assertTrue(server.stored("billsOfLading").single()["Routes"].let { it as List<*> }.isEmpty())
    }

    /** The start needs the position: with the permission but every location provider off, the start asks to turn the GPS on. */
    @Test
    fun withTheGpsOffTheStartAsksToTurnItOn() {
        val app = compose.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        openFuel()
        click(R.string.fuel_status_has_new_one_start_button)
        waitFor(R.string.gps_off_dialog_title)
        assertTrue(server.stored("billsOfLading").single()["Routes"].let { it as List<*> }.isEmpty())
    }
}

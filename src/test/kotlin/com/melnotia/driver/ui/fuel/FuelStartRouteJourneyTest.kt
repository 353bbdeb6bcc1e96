package com.melnotia.driver.ui.fuel

import com.melnotia.driver.DriverHomeJourneyTest
import com.melnotia.driversinquiryapp.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [DriverHomeJourneyTest.ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class FuelStartRouteJourneyTest : FuelJourney() {

    /** The new bill of lading's loaded route starts from the device's position; the screen turns to the started route. */
    @Test
    fun theLoadedRouteStartsFromThePosition() {
        deviceAt(35.6, 51.39)
        openFuel()
        startLoadedRoute()
        waitFor(R.string.fuel_status_has_start_fuel_stations_button)
        assertEquals(0, (lastRoute()["RouteTypeCode"] as Number).toInt())
        assertEquals(35.6, lastRoute()["StartLatitude"] as Double, 1e-6)
        assertEquals(51.39, lastRoute()["StartLongitude"] as Double, 1e-6)
    }
}

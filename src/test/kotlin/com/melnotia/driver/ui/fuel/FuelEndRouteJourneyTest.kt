/*
 * Ends the started route and checks the stored route: it has an end time, and its end latitude
 * matches the device's latitude to within 1e-6.
 */
package com.melnotia.driver.ui.fuel

import com.melnotia.driver.DriverHomeJourneyTest
import com.melnotia.driversinquiryapp.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [DriverHomeJourneyTest.ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class FuelEndRouteJourneyTest : FuelJourney() {

    /** The started route ends at the device's position; the bill of lading is then completed. */
    @Test
    fun theStartedRouteEnds() {
        // This is set before openStartedRoute, which may start the route and so needs the position
        // too.
        deviceAt(32.65, 51.67)
        openStartedRoute()
        endRoute()
        waitFor(R.string.fuel_status_has_complete_start_route_button)
        assertNotNull(lastRoute()["EndDateTime"])
        assertEquals(32.65, lastRoute()["EndLatitude"] as Double, 1e-6)
    }
}

package com.melnotia.driver

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

class DriverHomeJourneyTest : JourneyTest() {

    /** After login the home shows today's date and its tiles; "all services" lists the rest. */
    @Test
    fun theHomeShowsTodayAndAllItsServices() {
        logInAsDriver()
        waitFor("امروز", substring = true)
        click(CoreR.string.home_title_show_all_services)
        waitFor(CoreR.string.home_title_penalties)
        waitFor(CoreR.string.home_title_my_location)
    }

    /** On the home one back warns and stays; a second back within two seconds closes the app. */
    @Test
    fun aSecondBackClosesTheApp() {
        logInAsDriver()
        pressSystemBack()
        assertEquals(text(CoreR.string.exit_app_double_tap_warning), ShadowToast.getTextOfLatestToast())
        assertFalse(compose.activity.isFinishing)
        pressSystemBack()
        assertTrue(compose.activity.isFinishing)
    }

    /** The profile tile opens the driver's data from api/Driver/Profile. */
    @Test
    fun theProfileShowsTheDriversData() {
        logInAsDriver()
        click(CoreR.string.home_title_profile)
        waitFor("3012345", substring = true)
    }

    /** With the permission and a position, "my location" sends it to api/Driver/SOS. */
    @Test
    @Config(shadows = [ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun myLocationSendsThePosition() {
        val app = compose.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4 })
        logInAsDriver()
        click(CoreR.string.home_title_show_all_services)
        click(CoreR.string.home_title_my_location)
        waitFor(R.string.location_has_been_sent)
        assertEquals(35.7, server.stored("sos").last()["Latitude"] as Double, 1e-6)
    }

    @Test
    fun withoutThePermissionMyLocationAsksForIt() {
        logInAsDriver()
        click(CoreR.string.home_title_show_all_services)
        click(CoreR.string.home_title_my_location)
        waitFor(R.string.location_permission_dialog_title)
    }

    /**
     * Play services' fused location, which has no Play services app under Robolectric: its last
     * location is the one that the shadowed LocationManager knows.
     */
    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    check(method.name == "getLastLocation") { "not standing in for ${method.name}" }
                    Tasks.forResult(context.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                } as FusedLocationProviderClient
        }
    }
}

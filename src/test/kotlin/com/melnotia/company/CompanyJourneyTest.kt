package com.melnotia.company

import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Clicks the first node whose text holds [part]. */
fun JourneyTest.clickShowing(part: String) {
    waitFor(part, substring = true)
    compose.onAllNodes(hasText(part, substring = true))[0].performClick()
}

/** A plate such as "12 ع 345" is drawn as the vehicle list draws it: its letter between its two numbers. */
fun JourneyTest.assertPlateReads(plate: String) {
    val x = plate.split(" ").map { compose.onNode(hasText(it), useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center.x }
    assertTrue("$plate drawn at $x", x[1] in minOf(x[0], x[2])..maxOf(x[0], x[2]))
}

class CompanyJourneyTest : JourneyTest() {

    /** The home's tiles, the list of all its services, and its bottom bar (vehicles, profile, back home). */
    @Test
    fun homeTilesAndBottomBar() {
        logInAsCompany()
        listOf(CoreR.string.home_title_profile, CoreR.string.home_title_my_complaints, CoreR.string.home_title_request_good)
            .forEach { waitFor(it) }
        click(CoreR.string.home_title_show_all_services)
        waitFor(CoreR.string.home_title_heavy_cargo)
        click(CoreR.string.bottom_navigation_owner_vehicles)
        waitFor("5034567", substring = true)
        click(CoreR.string.bottom_navigation_profile)
        waitFor("09124444444")
        click(CoreR.string.bottom_navigation_home)
        waitFor(CoreR.string.home_title_vehicle_list)
    }

    /** The profile shows the company's picture, name, national id and mobile. */
    @Test
    fun profileShowsTheCompany() {
        logInAsCompany()
        click(CoreR.string.home_title_profile)
        waitFor("شرکت حمل و نقل")
        compose.waitUntil(15_000) { compose.onAllNodes(hasContentDescription("Profile picture")).fetchSemanticsNodes().isNotEmpty() }
        waitFor("10101234567")
        waitFor("09124444444")
    }

    /** The company's vehicles; the search (from two characters on) keeps those whose smart card number matches. */
    @Test
    fun vehiclesAndSearch() {
        logInAsCompany()
        click(CoreR.string.home_title_vehicle_list)
        waitFor("5034567", substring = true)
        waitFor("6045678", substring = true)
        type(0, "6")
        // The search waits until the text has stood still for 700 ms (a main-thread delay: the looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        compose.waitForIdle()
        assertTrue(shown("5034567", substring = true))
        type(0, "04")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        compose.waitUntil(5_000) { !shown("5034567", substring = true) }
        waitFor("6045678", substring = true)
    }

    /** A freighter's info hub counts its BOFs and CMRs; then its details. */
    @Test
    fun vehicleInfoAndDetails() {
        logInAsCompany()
        click(CoreR.string.home_title_vehicle_list)
        clickShowing("5034567")
        waitFor(R.string.company_owner_document_root_calendar_title)
        waitFor(text(R.string.company_owner_document_root_calendar_bof_title) + " (2)")
        waitFor(text(R.string.company_owner_document_root_calendar_cmr_title) + " (1)")
        click(CoreR.string.vehicle_details_title)
        waitFor(R.string.company_owner_vehicle_details_title)
        waitFor("NAS300000H1122334")
        waitFor("بنز 2624")
        assertPlateReads("78 ج 901")
    }

    /** A passenger vehicle's hub counts its transport statements instead. */
    @Test
    fun passengerVehicleInfoCountsStatements() {
        logInAsCompany()
        click(CoreR.string.home_title_vehicle_list)
        clickShowing("6045678")
        waitFor(text(R.string.company_owner_document_root_calendar_statement_title) + " (2)")
        assertTrue(!shown(text(R.string.company_owner_document_root_calendar_bof_title), substring = true))
    }

    /** A vehicle's GPS tracker status. */
    @Test
    fun vehicleTrackerStatus() {
        logInAsCompany()
        click(CoreR.string.home_title_vehicle_list)
        clickShowing("5034567")
        click(CoreR.string.widget_tile_subtitle)
        waitFor(R.string.geo_tracker_status_details_title)
        waitFor("358240053333330")
        waitFor("سامانه ردیاب این خودرو فعال است")
    }
}

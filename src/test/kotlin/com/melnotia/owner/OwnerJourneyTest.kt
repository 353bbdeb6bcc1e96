package com.melnotia.owner

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.melnotia.company.assertPlateReads
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner.R
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OwnerJourneyTest : JourneyTest() {

    /** The home shows today's date and the owner's services; "all services" lists more; the bottom bar leads on. */
    @Test
    fun theHomeShowsTheOwnersServicesAndItsBottomBar() {
        logInAsOwner()
        waitFor(text(CoreR.string.home_time), substring = true)
        for (tile in listOf(CoreR.string.home_title_profile, CoreR.string.home_title_vehicle_list, CoreR.string.home_title_request_loan,
            CoreR.string.home_title_request_good, CoreR.string.home_title_my_complaints)) waitFor(tile)
        click(CoreR.string.home_title_show_all_services)
        waitFor(CoreR.string.home_title_vehicle_smart_card_renew)
        waitFor(CoreR.string.home_title_sms_otp)
        click(CoreR.string.bottom_navigation_profile)
        waitFor("احمدی")
    }

    /** The profile shows the owner's name, national id and mobile. */
    @Test
    fun theProfileShowsTheOwner() {
        logInAsOwner()
        click(CoreR.string.home_title_profile)
        waitFor(R.string.owner_profile_info_id_title)
        waitFor("مریم")
        waitFor("احمدی")
        waitFor("0034567890", substring = true)
        waitFor("09123333333", substring = true)
    }

    /** My vehicles lists both smart cards; the search keeps the one typed. */
    @Test
    fun myVehiclesAreListedAndSearchedBySmartCard() {
        logInAsOwner()
        click(CoreR.string.home_title_vehicle_list)
        waitFor("5012345", substring = true)
        waitFor("6023456", substring = true)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("6023")
        // The search waits for 700 ms without typing on the main looper, whose clock Robolectric moves only when told.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitUntil(5_000) { !shown("5012345", substring = true) }
        waitFor("6023456", substring = true)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("99") // 602399: no such card
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor(R.string.vehicle_list_smart_card_list_is_empty)
    }

    /** A freighter's info hub counts its documents and opens its details. */
    @Test
    fun aVehiclesInfoHubOpensItsDetails() {
        openVehicle("5012345")
        // Counts of the stand-in's seed: three BOFs and two CMRs of this card; fuel in litres.
        waitFor(text(R.string.owner_document_root_calendar_bof_title) + " (3)")
        waitFor(text(R.string.owner_document_root_calendar_cmr_title) + " (2)")
        waitFor(text(R.string.owner_document_root_calendar_fuel_title) + " (", substring = true)
        click(CoreR.string.vehicle_details_title)
        waitFor(R.string.vehicle_details_vin)
        waitFor("NAS100000F1234567")
        waitFor("ولوو FH500")
        assertPlateReads("12 ع 345")
    }

    /** A passenger vehicle's hub counts statements (no BOF or CMR) and opens the GPS tracker status of its plate. */
    @Test
    fun aVehiclesTrackerStatusShows() {
        openVehicle("6023456")
        waitFor(text(R.string.owner_document_root_calendar_statement_title) + " (1)")
        assertFalse(shown(text(R.string.owner_document_root_calendar_bof_title), substring = true))
        click(CoreR.string.widget_tile_subtitle)
        waitFor("از ردیاب این خودرو اطلاعاتی دریافت نشده است")
        waitFor("358240052222220")
    }

    private fun openVehicle(smartCard: String) {
        logInAsOwner()
        click(CoreR.string.home_title_vehicle_list)
        click(smartCard)
        waitFor(R.string.owner_document_root_calendar_title)
    }
}

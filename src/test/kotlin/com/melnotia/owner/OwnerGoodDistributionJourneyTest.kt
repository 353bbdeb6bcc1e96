/*
 * Walks an owner from login through the good-distribution screens. Each button's text is built
 * from a format string and a good's name. A request needs a province, and the created request is
 * read back from the server's stored goodRequests. The first test then opens the vehicle's
 * requests list and expects the new tracking code next to an expired earlier request.
 */
package com.melnotia.owner

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import com.melnotia.company.assertPlateReads
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Good distribution (the seed: vehicle 5012345 may ask its tyre quota; its request GD-1403-000311 has expired). */
class OwnerGoodDistributionJourneyTest : JourneyTest() {

    /** The eligible vehicles and good types; a request for a province gets its code and joins the earlier ones. */
    @Test
    fun aGoodRequestGetsItsTrackingCodeAndJoinsTheEarlierOnes() {
        openGoods()
        // Oil shows as not eligible, which also confirms the list has loaded before the tyres
        // button is clicked.
        waitFor(button(CoreR.string.vehicle_loan_item_not_eligible_label, OIL))
        click(button(CoreR.string.vehicle_loan_item_eligible_btn, TYRES))
        waitFor("لاستیک ۱۲ حلقه رادیال", substring = true)
        assertPlateReads("12 ع 345")
        // pick presses the province field, picks the item from its sheet, and waits until the
        // sheet closes and the field holds the name.
        pick(R.string.good_request_select_province_btn, "اصفهان")
        click(R.string.good_request_register_btn)
        waitFor(R.string.good_request_tracking_code_is_success)
        val created = server.stored("goodRequests").last()
        // The province chosen by its name must reach the server as the id p-10.
        assertEquals("p-10", created["RequestedProvinceId"])
        waitFor(created["TrackingCode"].toString(), substring = true)

        click(R.string.good_request_tracking_code_done_button)
        // After a request, the tyres entry offers the has-loan button, which opens the list of
        // requests.
        click(button(CoreR.string.vehicle_loan_item_has_loan_btn, TYRES))
        waitFor(R.string.good_request_vehicle_loans_title)
        waitFor(created["TrackingCode"].toString(), substring = true)
        waitFor("GD-1403-000311", substring = true)
        waitFor("منقضی شده", substring = true)
    }

    /** Without a province the request can't be sent. */
    @Test
    fun aBlankProvinceKeepsTheRequestFromBeingSent() {
        openGoods()
        click(button(CoreR.string.vehicle_loan_item_eligible_btn, TYRES))
        waitFor(R.string.good_request_register_btn)
        // With no province picked, the register button is present but disabled.
        compose.onNode(hasText(text(R.string.good_request_register_btn)) and hasClickAction()).assertIsNotEnabled()
    }

    private fun openGoods() {
        logInAsOwner()
        click(CoreR.string.home_title_request_good)
        waitFor(R.string.good_request_vehicle_list_title)
    }

    /**
     * The button text is the string resource formatted with the good's name.
     */
    private fun button(id: Int, good: String) = compose.activity.getString(id, good)

    private companion object {
        const val TYRES = "سهمیه لاستیک"
        const val OIL = "سهمیه روغن موتور"
    }
}

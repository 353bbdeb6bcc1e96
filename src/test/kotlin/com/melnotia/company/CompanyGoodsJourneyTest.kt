package com.melnotia.company

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import org.junit.Assert.assertEquals
import org.junit.Test

class CompanyGoodsJourneyTest : JourneyTest() {

    /** The home's "request good" lists the company's eligible vehicles with their goods. */
    private fun openEligibleVehicles() {
        logInAsCompany()
        click(CoreR.string.home_title_request_good)
        waitFor(R.string.good_request_vehicle_list_title)
    }

    /** Picks a province for a vehicle's good, registers the request and reads its tracking code. */
    private fun requestGood(smartCard: String, good: String, province: String, plate: String? = null): String {
        compose.waitUntil(15_000) { shown(smartCard, substring = true) }
        click(compose.activity.getString(CoreR.string.vehicle_loan_item_eligible_btn, good))
        waitFor(R.string.good_request_title)
        plate?.let { assertPlateReads(it) }
        // The register button stays disabled until a province is chosen.
        compose.onAllNodes(hasText(text(R.string.good_request_register_btn)))[0].assertIsNotEnabled()
        // The province field (read-only, below its label) opens the provinces sheet when tapped.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)).performClick()
        click(province)
        click(R.string.good_request_register_btn)
        waitFor(R.string.good_request_tracking_code_title)
        val code = server.stored("goodRequests").last()["TrackingCode"].toString()
        waitFor(code)
        return code
    }

    /** Both vehicles show; a request for the freighter's engine oil in Tehran gets a tracking code. */
    @Test
    fun eligibleVehiclesAndANewRequest() {
        openEligibleVehicles()
        waitFor("6045678", substring = true)
        val code = requestGood("5034567", "سهمیه روغن موتور", "تهران", plate = "78 ج 901")
        val stored = server.stored("goodRequests").last()
        assertEquals("ge-3", stored["EligibilityId"])
        assertEquals("p-23", stored["RequestedProvinceId"])
        assertEquals(true, code.startsWith("GD-"))
    }

    /** After a request, the vehicle's good leads to its earlier requests, with the tracking code. */
    @Test
    fun aVehiclesEarlierRequests() {
        openEligibleVehicles()
        val code = requestGood("6045678", "سهمیه لاستیک", "فارس")
        click(R.string.good_request_tracking_code_done_button)
        waitFor(R.string.good_request_vehicle_list_title)
        click(compose.activity.getString(CoreR.string.vehicle_loan_item_has_loan_btn, "سهمیه لاستیک"))
        waitFor(R.string.good_request_vehicle_loans_title)
        waitFor(code)
        waitFor("فارس")
    }
}

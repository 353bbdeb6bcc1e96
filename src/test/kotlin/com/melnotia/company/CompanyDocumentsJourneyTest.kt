package com.melnotia.company

import androidx.compose.ui.test.hasText
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import org.junit.Assert.assertTrue
import org.junit.Test

/** Logs in as the seed company owner and opens the info hub of one of its vehicles. */
fun JourneyTest.openCompanyVehicle(smartCard: String) {
    logInAsCompany()
    click(CoreR.string.home_title_vehicle_list)
    clickShowing(smartCard)
    waitFor(R.string.company_owner_document_root_calendar_title)
}

class CompanyDocumentsJourneyTest : JourneyTest() {

    /** A freighter's BOFs by month, one BOF's details and the complaint filed on it; then that complaint's details. */
    @Test
    fun bofsByMonthDetailsAndComplaints() {
        openCompanyVehicle("5034567")
        clickShowing(text(R.string.company_owner_document_root_calendar_bof_title))
        waitFor(CoreR.string.document_bof_calendar_title)
        click("اسفند")
        waitFor("1403121155555")
        click("1403121155555")
        waitFor(CoreR.string.bof_details_title)
        waitFor("لوازم خانگی")
        click("CMP-14031215-0103")
        waitFor("کرایه درج‌شده با قرارداد حمل یکسان نیست.")
    }

    /** A passenger vehicle's transport statements by month and one statement's details (no complaints yet). */
    @Test
    fun statementsByMonthAndDetails() {
        openCompanyVehicle("6045678")
        clickShowing(text(R.string.company_owner_document_root_calendar_statement_title))
        click("فروردین")
        click("S-1404011600002")
        waitFor(CoreR.string.statement_details_title)
        waitFor("13,200,000")
        waitFor(CoreR.string.document_register_complaint_button)
    }

    /** A freighter's CMRs by month and one CMR's details. */
    @Test
    fun cmrsByMonthAndDetails() {
        openCompanyVehicle("5034567")
        clickShowing(text(R.string.company_owner_document_root_calendar_cmr_title))
        click("اسفند")
        click("CMR-1403122201")
        waitFor(CoreR.string.cmr_details_title)
        // The origin (Tehran) stands under the smaller origin icon, so its name sits higher than the destination's.
        val top = { city: String -> compose.onNode(hasText(city)).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(top("تهران") < top("باکو"))
    }

    /** A vehicle's fuel consumption, month by month. */
    @Test
    fun fuelConsumptionByMonth() {
        openCompanyVehicle("5034567")
        clickShowing(text(R.string.company_owner_document_root_calendar_fuel_title))
        waitFor(R.string.fuel_consume_calendar_app_bar_title)
        waitFor("اسفند")
        waitFor("2400", substring = true)
        waitFor("2350.75", substring = true)
    }
}

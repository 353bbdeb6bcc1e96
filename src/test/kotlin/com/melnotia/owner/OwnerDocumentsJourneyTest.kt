package com.melnotia.owner

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** A vehicle's documents by month, their details, fuel consumption and complaints. */
class OwnerDocumentsJourneyTest : JourneyTest() {

    /** The BOFs of Farvardin 1404 list; one opens its details and the complaint filed on it. */
    @Test
    fun aVehiclesBofsOpenByMonthWithTheirComplaints() {
        openBof()
        waitFor("CMP-14040105-0101", substring = true)
        click("CMP-14040105-0101", substring = true)
        waitFor("کمیسیون دو برابر نرخ مصوب کسر شد.")
    }

    /** A passenger vehicle's statements by month, a statement's details and its complaint. */
    @Test
    fun aVehiclesStatementsOpenByMonthWithTheirComplaints() {
        openVehicle("6023456")
        click(text(R.string.owner_document_root_calendar_statement_title) + " (1)")
        click("فروردین")
        click("S-1404010800001", substring = true)
        waitFor("شرکت مسافربری همسفر", substring = true)
        waitFor("CMP-14040110-0102", substring = true)
    }

    /** The CMRs of Farvardin 1404 and one's details. */
    @Test
    fun aVehiclesCmrsOpenByMonth() {
        openVehicle("5012345")
        click(text(R.string.owner_document_root_calendar_cmr_title) + " (2)")
        click("فروردین")
        click("CMR-1404011301", substring = true)
        waitFor("ایروان")
        waitFor("15,000", substring = true)
    }

    /** An opened month lists its fuel consumption. */
    @Test
    fun aMonthOpenedListsItsFuelConsumption() {
        openVehicle("5012345")
        click(text(R.string.owner_document_root_calendar_fuel_title) + " (", substring = true)
        click("فروردین")
        waitFor("1975.25", substring = true)
        waitFor("2210", substring = true)
    }

    /** A complaint on a BOF, dated with the pickers, reaches the server. */
    @Test
    fun aComplaintOnABofIsFiled() {
        openBof()
        val before = server.stored("complaints").size
        click(CoreR.string.document_register_complaint_button)
        click(CoreR.string.document_register_complaint_date)
        click("تایید")
        click(CoreR.string.document_register_complaint_time)
        click(CoreR.string.button_accept)
        click("صدور بارنامه بدون اطلاع مالک")
        type(0, "بارنامه بدون اطلاع من صادر شد.")
        click(CoreR.string.document_register_complaint_register_button)
        compose.waitUntil(15_000) { server.stored("complaints").size == before + 1 }
        val filed = server.stored("complaints").last()
        assertEquals("1404010012345", filed["TransferDocumentTrackingNumber"])
        assertEquals("vt-5", filed["ViolationTypeId"])
    }

    /** A form sent empty warns of each missing field and files nothing. */
    @Test
    fun anEmptyComplaintWarnsAndFilesNothing() {
        openBof()
        val before = server.stored("complaints").size
        click(CoreR.string.document_register_complaint_button)
        click(CoreR.string.document_register_complaint_register_button)
        waitFor(CoreR.string.document_register_complaint_error_description)
        assertEquals(before, server.stored("complaints").size)
    }

    /** My complaints list the owner's own; one opens its details. */
    @Test
    fun myComplaintsListTheirDetails() {
        logInAsOwner()
        click(CoreR.string.home_title_my_complaints)
        click("CMP-14040110-0102", substring = true)
        waitFor("صورت وضعیت بدون هماهنگی صادر شده است.")
        waitFor("S-1404010800001", substring = true)
    }

    private fun openBof() {
        openVehicle("5012345")
        click(text(R.string.owner_document_root_calendar_bof_title) + " (3)")
        click("فروردین")
        click("1404010012345", substring = true)
        waitFor("سیمان پاکتی", substring = true)
    }

    private fun openVehicle(smartCard: String) {
        logInAsOwner()
        click(CoreR.string.home_title_vehicle_list)
        click(smartCard)
        waitFor(R.string.owner_document_root_calendar_title)
    }
}

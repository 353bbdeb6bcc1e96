package com.melnotia.company

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CompanyComplaintsJourneyTest : JourneyTest() {

    /** A freighter's Farvardin BOF, then its "register complaint" form. */
    private fun openComplaintForm() {
        openCompanyVehicle("5034567")
        clickShowing(text(R.string.company_owner_document_root_calendar_bof_title))
        click("فروردین")
        click("1404012966666")
        click(CoreR.string.document_register_complaint_button)
        waitFor(CoreR.string.document_register_complaint_title)
        waitFor("بارنامه")
    }

    /** The occurrence date (today, from the Jalali picker) and a time (the picker's 00:00). */
    private fun pickDateAndTime() {
        click(CoreR.string.document_register_complaint_date)
        click("امروز")
        click("تایید")
        click(CoreR.string.document_register_complaint_time)
        click(CoreR.string.button_accept)
    }

    /** The date, the time and the company's violation type. */
    private fun pickDateTimeAndViolation() {
        pickDateAndTime()
        click("مغایرت کرایه بارنامه با قرارداد")
    }

    /** Date, time, violation type and a description; the complaint is stored and shows on the BOF. */
    @Test
    fun fileAComplaintOnABof() {
        openComplaintForm()
        pickDateTimeAndViolation()
        type(0, "کرایه بیش از قرارداد کسر شد.")
        click(CoreR.string.document_register_complaint_register_button)
        waitFor(CoreR.string.bof_details_title)
        val stored = server.stored("complaints").last()
        assertEquals("1404012966666", stored["TransferDocumentTrackingNumber"])
        assertEquals("vt-7", stored["ViolationTypeId"])
        waitFor(stored["ComplaintTrackingCode"].toString())
    }

    /** A complaint without a description is refused with the form's own warning, and nothing is sent. */
    @Test
    fun aComplaintWithoutDescriptionIsRefused() {
        openComplaintForm()
        pickDateTimeAndViolation()
        val before = server.stored("complaints").size
        click(CoreR.string.document_register_complaint_register_button)
        waitFor(CoreR.string.document_register_complaint_error_description)
        assertEquals(before, server.stored("complaints").size)
        assertTrue(shown(text(CoreR.string.document_register_complaint_title)))
    }

    /** Without a violation type the form warns and sends nothing (it used to send and crash). */
    @Test
    fun aComplaintWithoutViolationTypeIsRefused() {
        openComplaintForm()
        pickDateAndTime()
        type(0, "کرایه بیش از قرارداد کسر شد.")
        val before = server.stored("complaints").size
        click(CoreR.string.document_register_complaint_register_button)
        waitFor(CoreR.string.document_register_complaint_error_violation_type)
        compose.waitForIdle()
        assertEquals(before, server.stored("complaints").size)
        assertTrue(shown(text(CoreR.string.document_register_complaint_title)))
    }

    /** A complaint on a passenger vehicle's statement offers the passenger company's violation types. */
    @Test
    fun fileAComplaintOnAStatement() {
        openCompanyVehicle("6045678")
        clickShowing(text(R.string.company_owner_document_root_calendar_statement_title))
        click("دی")
        click("S-1403102600003")
        click(CoreR.string.document_register_complaint_button)
        waitFor("صورت وضعیت")
        click(CoreR.string.document_register_complaint_date)
        click("امروز")
        click("تایید")
        click(CoreR.string.document_register_complaint_time)
        click(CoreR.string.button_accept)
        assertTrue(!shown("مغایرت کرایه بارنامه با قرارداد"))
        click("مغایرت تعداد مسافر صورت وضعیت")
        type(0, "تعداد مسافران بیش از ظرفیت ثبت شده است.")
        click(CoreR.string.document_register_complaint_register_button)
        waitFor(CoreR.string.statement_details_title)
        val stored = server.stored("complaints").last()
        assertEquals("S-1403102600003", stored["TransferDocumentTrackingNumber"])
        assertEquals("vt-8", stored["ViolationTypeId"])
        waitFor(stored["ComplaintTrackingCode"].toString())
    }

    /** The home's "my complaints" lists the company's own complaints; one opens its details. */
    @Test
    fun myComplaintsAndDetails() {
        logInAsCompany()
        click(CoreR.string.home_title_my_complaints)
        waitFor(R.string.complaint_list_title)
        click("CMP-14031215-0103")
        waitFor(CoreR.string.complaint_list_details_title)
        waitFor("کرایه درج‌شده با قرارداد حمل یکسان نیست.")
        assertTrue(!shown("CMP-14040105-0101"))
    }
}

package com.melnotia.driver.ui.document

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

fun JourneyTest.openDocuments() {
    logInAsDriver()
    click(CoreR.string.home_title_documents)
}

/** The complaint form of Farvardin 1404's first BOF. */
fun JourneyTest.openComplaintFormOfBof() {
    openDocuments()
    click(text(R.string.document_root_calendar_bof_title) + " (3)")
    click("فروردین")
    click("1404010012345", substring = true)
    click(CoreR.string.document_register_complaint_button)
    waitFor(CoreR.string.document_register_complaint_title)
}

class DriverDocumentsJourneyTest : JourneyTest() {

    /** The hub counts the driver's BOFs, statements and CMRs and lists the recent transports. */
    @Test
    fun theHubCountsTheDocumentsAndShowsTheRecentOnes() {
        openDocuments()
        waitFor(text(R.string.document_root_calendar_bof_title) + " (3)")
        waitFor(text(R.string.document_root_calendar_statement_title) + " (1)")
        waitFor(text(R.string.document_root_calendar_cmr_title) + " (2)")
        waitFor(text(R.string.recent_document_title) + "(" + text(R.string.document_root_calendar_bof_title) + ")")
    }

    /** A recent BOF, statement and CMR from the hub open their details; the sheet scrolls to the last card. */
    @Test
    fun theRecentDocumentsOpenTheirDetails() {
        openDocuments()
        openRecent("1404012123456")
        waitFor("A-779120")
        pressBack()
        click(CoreR.string.home_title_documents)
        openRecent("S-1404010800001")
        waitFor("SR-4410")
        pressBack()
        click(CoreR.string.home_title_documents)
        openRecent("778245")
        waitFor("ایروان", substring = true)
    }

    /** Taps the recent transport's card that shows [trackingCode]. */
    fun openRecent(trackingCode: String) {
        waitFor(trackingCode)
        compose.waitForIdle()
        compose.onNode(hasClickAction() and hasAnyDescendant(hasText(trackingCode)), useUnmergedTree = true).performScrollTo().performClick()
    }

    /** BOFs of Farvardin 1404, one opened shows the complaint already filed on it. */
    @Test
    fun aBofOfTheMonthShowsItsComplaints() {
        openDocuments()
        click(text(R.string.document_root_calendar_bof_title) + " (3)")
        click("فروردین")
        waitFor("فروردین - 1404 ( 2 )") // the month's two BOFs, not Esfand 1403's
        assertFalse(shown("1403120298765", substring = true))
        click("1404010012345", substring = true)
        waitFor("دریافت کمیسیون بیش از نرخ مصوب", substring = true)
    }

    /** The statement of Farvardin 1404 opens with the complaint filed on it. */
    @Test
    fun aStatementOfTheMonthShowsItsComplaints() {
        openDocuments()
        click(text(R.string.document_root_calendar_statement_title) + " (1)")
        click("فروردین")
        click("S-1404010800001", substring = true)
        waitFor("صدور صورت وضعیت بدون اطلاع مالک", substring = true)
    }

    /** A CMR of Bahman 1403 opens its details. */
    @Test
    fun aCmrOfTheMonthOpensItsDetails() {
        openDocuments()
        click(text(R.string.document_root_calendar_cmr_title) + " (2)")
        click("بهمن")
        click("CMR-1403110601", substring = true)
        waitFor("استانبول", substring = true)
    }

    /** From a BOF's details the driver files a complaint: date, time, violation type and description. */
    @Test
    fun aComplaintOnABofIsFiled() {
        openComplaintFormOfBof()
        click(CoreR.string.document_register_complaint_date)
        click("تایید")
        click(CoreR.string.document_register_complaint_time)
        click(CoreR.string.button_accept)
        click("عدم پرداخت به موقع کرایه")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("کرایه پس از یک ماه هنوز پرداخت نشده است.")
        clickRegister()
        compose.waitUntil(15_000) { server.stored("complaints").any { it["ViolationTypeName"] == "عدم پرداخت به موقع کرایه" } }
        val complaint = server.stored("complaints").last()
        assertEquals("1404010012345", complaint["TransferDocumentTrackingNumber"])
        assertEquals("کرایه پس از یک ماه هنوز پرداخت نشده است.", complaint["ViolationDescription"])
    }

    /** With nothing filled the form refuses; its warnings end with the empty description. */
    @Test
    fun anEmptyComplaintFormSaysWhatIsMissing() {
        val filed = server.stored("complaints").size
        openComplaintFormOfBof()
        clickRegister()
        waitFor(CoreR.string.document_register_complaint_error_description)
        assertEquals(filed, server.stored("complaints").size)
    }

    /** A statement's form offers the passenger driver's violation types, and files on the statement. */
    @Test
    fun aComplaintOnAStatementIsFiled() {
        openDocuments()
        click(text(R.string.document_root_calendar_statement_title) + " (1)")
        click("فروردین")
        click("S-1404010800001", substring = true)
        click(CoreR.string.document_register_complaint_button)
        click(CoreR.string.document_register_complaint_date)
        click("تایید")
        click(CoreR.string.document_register_complaint_time)
        click(CoreR.string.button_accept)
        click("ثبت صورت وضعیت با اطلاعات نادرست")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("تعداد مسافران کمتر ثبت شده است.")
        clickRegister()
        compose.waitUntil(15_000) { server.stored("complaints").any { it["TransferDocumentTrackingNumber"] == "S-1404010800001" && it["Id"] != "cmp-2" } }
        assertEquals("ثبت صورت وضعیت با اطلاعات نادرست", server.stored("complaints").last()["ViolationTypeName"])
    }

    fun clickRegister() {
        compose.waitForIdle()
        compose.onAllNodes(hasText(text(CoreR.string.document_register_complaint_register_button))).onLast()
            .also { runCatching { it.performScrollTo() } }.performClick()
    }

    fun pressBack() {
        compose.waitForIdle()
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }
}

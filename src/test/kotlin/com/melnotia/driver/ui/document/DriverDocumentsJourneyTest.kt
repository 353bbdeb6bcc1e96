package com.melnotia.driver.ui.document

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R
import org.junit.Test

class DriverDocumentsJourneyTest : JourneyTest() {

    fun openDocuments() {
        logInAsDriver()
        click(CoreR.string.home_title_documents)
    }

    /** D6: the hub counts the driver's BOFs, statements and CMRs and lists the recent transports. */
    @Test
    fun theHubCountsTheDocumentsAndShowsTheRecentOnes() {
        openDocuments()
        waitFor(text(R.string.document_root_calendar_bof_title) + " (3)")
        waitFor(text(R.string.document_root_calendar_statement_title) + " (1)")
        waitFor(text(R.string.document_root_calendar_cmr_title) + " (2)")
        waitFor(text(R.string.recent_document_title) + "(" + text(R.string.document_root_calendar_bof_title) + ")")
    }
}

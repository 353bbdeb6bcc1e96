package com.melnotia.core.ui

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first start of a new version shows its release notes once. */
class ReleaseNotesJourneyTest : JourneyTest() {

    override val releaseNotesSeen = 75

    @Test
    fun theNotesShowOnTheStartThatFindsTheNewVersionAndNotAgain() {
        waitFor(R.string.version_info_title)
        clickDescribed("Logout", last = true) // the top bar's back arrow
        logInAsDriver()
        compose.waitForIdle()
        assertTrue(!shown(text(R.string.version_info_title)))
    }
}

package com.melnotia.core.ui

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A2: a server minimum version above the app's opens the force-update screen, whose button opens the store. */
class ForceUpdateJourneyTest : JourneyTest() {

    @Test
    fun aNewerMinimumVersionOpensTheUpdateScreen() {
        waitFor(R.string.force_update_title)
        click(R.string.force_update_button)
        val store = shadowOf(compose.activity.application).nextStartedActivity
        assertTrue(store.dataString!!.contains("details?id=") || store.dataString!!.contains("cafebazaar.ir/app/"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun raiseTheMinimumVersion() {
            server.setMinimumApkVersion(100_000)
            server.setMinimumApkVersionLatency(2_000) // the answer comes after the first screen, as over a network
        }

        @AfterClass
        @JvmStatic
        fun restoreTheMinimumVersion() {
            server.setMinimumApkVersion(70)
            server.setMinimumApkVersionLatency(0)
        }
    }
}

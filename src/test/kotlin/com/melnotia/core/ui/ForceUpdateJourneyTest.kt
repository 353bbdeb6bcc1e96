package com.melnotia.core.ui

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import com.melnotia.driversinquiryapp.DriverMainActivity
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A server minimum version above the app's opens the force-update screen on the start, with
 * or without a stored user; it stays there on back, which closes the app, and its button opens
 * the store.
 */
class ForceUpdateJourneyTest : JourneyTest() {

    /** The app starts again, now that the server asks for a newer version than the app's. */
    private fun startWithANewerMinimumVersion(): ActivityScenario<DriverMainActivity> {
        server.setMinimumApkVersion(100_000)
        compose.activity.finish()
        return ActivityScenario.launch(DriverMainActivity::class.java)
    }

    @Test
    fun withNoStoredUserTheUpdateScreenOpensTheStoreAndStaysOnBack() {
        startWithANewerMinimumVersion().use { scenario ->
            waitFor(R.string.force_update_title)
            compose.waitForIdle()
            assertTrue(shown(text(R.string.force_update_title))) // nothing lands on top of it
            click(R.string.force_update_button)
            val store = shadowOf(compose.activity.application).nextStartedActivity
            assertTrue(store.dataString!!.contains("details?id=") || store.dataString!!.contains("cafebazaar.ir/app/"))
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            pressSystemBack(activity)
            assertTrue(activity.isFinishing) // its handler closes the app; nothing pops it
        }
    }

    @Test
    fun withAStoredDriverTheUpdateScreenOpensOverTheHome() {
        logInAsDriver()
        startWithANewerMinimumVersion().use {
            waitFor(R.string.force_update_title)
            compose.waitForIdle()
            assertTrue(shown(text(R.string.force_update_title)))
        }
    }
}

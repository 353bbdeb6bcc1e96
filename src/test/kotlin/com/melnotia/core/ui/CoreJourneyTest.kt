package com.melnotia.core.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.melnotia.driversinquiryapp.DriverMainActivity
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.driversinquiryapp.driver_login.R as DriverLoginR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CoreJourneyTest : JourneyTest() {

    private fun nextStartedPage(): String? {
        var started: Intent? = null
        compose.waitUntil(5_000) { started = shadowOf(compose.activity.application).nextStartedActivity; started != null }
        return started?.dataString
    }

    private fun mobileOf(nationalId: String) = server.stored("users").first { it["NationalId"] == nationalId }["MobileNumber"]

    /** National id + new mobile change the driver's registered number; empty fields warn first. */
    @Test
    fun aDriverChangesTheRegisteredMobile() {
        click(R.string.select_user_type_change_phone_number)
        compose.onAllNodes(hasSetTextAction())[1].performImeAction()
        waitFor(R.string.message_error_value_is_null)
        type(0, "0023456789")
        type(1, "09127777777")
        click(R.string.button_save)
        compose.waitUntil(15_000) { mobileOf("0023456789") == "09127777777" }
        waitFor(R.string.select_user_type_driver)
    }

    /** Support opens the FAQ and the video guide whose links came from the public settings at start. */
    @Test
    fun supportOpensTheLinksFetchedAtStart() {
        click(R.string.select_user_type_driver)
        clickDescribed("Support")
        click(R.string.support_faq_label)
        assertEquals("https://example.org/drivers-inquiry/faq", nextStartedPage())
        click(R.string.support_page_title)
        assertEquals("https://example.org/drivers-inquiry/guide.mp4", nextStartedPage())
    }

    /** The version label opens the release notes. */
    @Test
    fun theVersionLabelOpensTheReleaseNotes() {
        click(R.string.select_user_type_driver)
        click("نسخه", substring = true)
        waitFor(R.string.version_info_title)
    }

    /** The latest codes from the bottom bar, and from the deep link myapp://latest_otp. */
    @Test
    fun theLatestCodesShowFromTheBottomBarAndTheDeepLink() {
        logInAsDriver()
        val code = server.lastOtp("0012345678")
        click(R.string.bottom_navigation_latest_otp)
        waitFor(code, substring = true)
        compose.activity.finish()
        ActivityScenario.launch<DriverMainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("myapp://latest_otp"), compose.activity, DriverMainActivity::class.java)
        ).use { waitFor(code, substring = true) }
    }

    /** Logout from the top bar, confirmed, revokes the session and returns to the user-type selection. */
    @Test
    fun logoutRevokesTheSessionAndReturnsToTheSelection() {
        logInAsDriver()
        clickDescribed("Logout")
        click(R.string.logout_accept_button)
        waitFor(R.string.select_user_type_driver)
        assertEquals(true, server.stored("sessions").last()["Revoked"])
    }

    /** The logout sheet (shouldDismissOnClickOutside = false) stays open on a tap outside it. */
    @Test
    fun theLogoutSheetStaysOpenOnATapOutsideIt() {
        logInAsDriver()
        clickDescribed("Logout")
        waitFor(R.string.logout_accept_button)
        compose.waitForIdle()
        // The sheet's window fills the screen; its top edge is the scrim above the sheet.
        compose.onNode(isRoot() and hasAnyDescendant(hasText(text(R.string.logout_accept_button))))
            .performTouchInput { click(Offset(centerX, 5f)) }
        compose.waitForIdle()
        assertTrue(shown(text(R.string.logout_accept_button)))
    }
}

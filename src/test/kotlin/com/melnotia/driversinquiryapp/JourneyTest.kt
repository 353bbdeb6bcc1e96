package com.melnotia.driversinquiryapp

import android.widget.Magnifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver_login.R as DriverLoginR
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.server.BackendStandIn

/**
 * A user's journey from the app's start: DriverMainActivity with the real Dagger component
 * against the backend stand-in, driven through the Compose UI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp", shadows = [AppStartTest.ShadowSplashScreen::class, JourneyTest.ShadowMagnifier::class], instrumentedPackages = ["androidx.core.splashscreen"])
abstract class JourneyTest {

    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    // Effects run on the main thread, as on a device (the rule's default test dispatcher would
    // resume them on the thread that completes a network call).
    val compose = createAndroidComposeRule(DriverMainActivity::class.java, effectContext = Dispatchers.Main)

    fun text(id: Int): String = compose.activity.getString(id)

    fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

    /** Waits until [text] shows; on timeout prints the screen's semantics tree. */
    fun waitFor(text: String, substring: Boolean = false, millis: Long = 15_000) = try {
        compose.waitUntil(millis) { shown(text, substring) }
    } catch (e: Throwable) {
        println("Screen when \"$text\" did not show:\n" + compose.onRoot(useUnmergedTree = true).printToString())
        throw e
    }

    fun waitFor(id: Int) = waitFor(text(id))

    fun click(text: String, index: Int = 0, substring: Boolean = false) {
        waitFor(text, substring)
        compose.waitForIdle() // a screen still entering or leaving takes no clicks
        compose.onAllNodes(hasText(text, substring = substring))[index].also { it.scrollIfPossible() }.performClick()
    }

    /** Clicks the first (or last) node described [description], e.g. a top bar icon. */
    fun clickDescribed(description: String, last: Boolean = false) {
        compose.waitForIdle()
        compose.onAllNodes(hasContentDescription(description)).let { if (last) it.onLast() else it.onFirst() }.performClick()
    }

    fun click(id: Int) = click(text(id))

    fun type(fieldIndex: Int, value: String) = compose.onAllNodes(hasSetTextAction())[fieldIndex].performTextInput(value)

    private fun SemanticsNodeInteraction.scrollIfPossible() = runCatching { performScrollTo() }

    /** D1's path: a driver logs in with national id, mobile and the code that the stand-in sent. */
    fun logInAsDriver(nationalId: String = "0012345678", mobile: String = "09121111111") {
        click(CoreR.string.select_user_type_driver)
        waitFor(DriverLoginR.string.login_button)
        type(0, nationalId)
        type(1, mobile)
        click(DriverLoginR.string.login_button)
        waitFor(DriverLoginR.string.otp_description)
        type(0, server.lastOtp(nationalId))
        click(DriverLoginR.string.login_by_user_name_enter_button)
        leaveReleaseNotes()
    }

    /** A3: the first start of a version may show its release notes once; their back arrow leaves them. */
    fun leaveReleaseNotes() {
        compose.waitUntil(15_000) { shown(text(CoreR.string.version_info_title)) || shown(text(CoreR.string.bottom_navigation_my_complaints)) }
        // The top bar's back arrow is its last action (described "Logout" like the logout icon).
        compose.waitUntil(15_000) {
            if (shown(text(CoreR.string.version_info_title))) clickDescribed("Logout", last = true)
            !shown(text(CoreR.string.version_info_title))
        }
        waitFor(CoreR.string.bottom_navigation_my_complaints)
    }

    /**
     * Robolectric gives the text fields' platform magnifier (compose foundation 1.9) no Surface, so
     * dismissing it throws on the main thread: under test it shows nothing.
     */
    @Implements(Magnifier::class)
    class ShadowMagnifier {
        @Implementation
        fun show(sourceCenterX: Float, sourceCenterY: Float, magnifierCenterX: Float, magnifierCenterY: Float) = Unit

        @Implementation
        fun dismiss() = Unit

        @Implementation
        fun update() = Unit
    }

    companion object {
        lateinit var server: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendStandIn.start(0)
            System.setProperty("backend.base.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("backend.base.url")
        }
    }
}

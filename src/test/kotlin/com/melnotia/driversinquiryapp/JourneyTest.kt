package com.melnotia.driversinquiryapp

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver_login.R as DriverLoginR
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import stubs.server.BackendStandIn

/**
 * A user's journey from the app's start: DriverMainActivity with the real Dagger component
 * against the backend stand-in, driven through the Compose UI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp", shadows = [AppStartTest.ShadowSplashScreen::class], instrumentedPackages = ["androidx.core.splashscreen"])
abstract class JourneyTest {

    /** The release-note version that an earlier start of the app stored: this version's notes were seen. */
    open val releaseNotesSeen: Int? = null

    /**
     * The device before the app starts, as on a phone: online, the manifest's back handling on
     * (Robolectric's manifest parsing drops android:enableOnBackInvokedCallback), and what an
     * earlier start stored.
     */
    @get:Rule(order = 0)
    val device = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Context>()
            val network = app.getSystemService(ConnectivityManager::class.java)!!
            setNetworkCapabilities(network.getNetworkCapabilities(network.activeNetwork)!!.also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            ShadowApplication.setEnableOnBackInvokedCallback(
                File("src/main/AndroidManifest.xml").readText().contains("android:enableOnBackInvokedCallback=\"true\"")
            )
            val seen = releaseNotesSeen ?: app.packageManager.getPackageInfo(app.packageName, 0).versionCode
            app.dataStoreFile("user_preferences.pb").apply { parentFile!!.mkdirs() }.outputStream().use {
                UserPreferences.newBuilder().setAppReleaseNoteVersionCode(seen).build().writeTo(it)
            }
        }
    }

    /** The active network's capabilities change, and the app's network callbacks hear of it. */
    fun setNetworkCapabilities(capabilities: NetworkCapabilities) {
        val network = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, capabilities)
        shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, capabilities) }
    }

    /** The system's back on API 33+: the window's top back callback is invoked. */
    fun pressSystemBack(activity: Activity = compose.activity) {
        compose.runOnUiThread { activity.window.decorView.viewRootImpl.onBackInvokedDispatcher.topCallback!!.onBackInvoked() }
        compose.waitForIdle()
    }

    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1)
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
        waitFor(CoreR.string.bottom_navigation_my_complaints)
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

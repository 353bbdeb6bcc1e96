package com.melnotia.driversinquiryapp

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.Magnifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.driversinquiryapp.company_login.R as CompanyLoginR
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver_login.R as DriverLoginR
import com.melnotia.driversinquiryapp.owner_login.R as OwnerLoginR
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import stubs.server.BackendStandIn

/**
 * A user's journey from the app's start: DriverMainActivity with the real Dagger component
 * against the backend stand-in, driven through the Compose UI.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp", shadows = [AppStartTest.ShadowSplashScreen::class, JourneyTest.ShadowMagnifier::class], instrumentedPackages = ["androidx.core.splashscreen"])
abstract class JourneyTest {

    /** This test's own stand-in, started by the device rule. */
    lateinit var server: BackendStandIn

    /** The release-note version that an earlier start of the app stored: this version's notes were seen. */
    open val releaseNotesSeen: Int? = null

    /** The stand-in's seed as this class's tests find it, e.g. a row taken out. */
    open fun changeSeed(seed: MutableMap<String, Any?>) = Unit

    /**
     * The device before the app starts, as on a phone: online, the manifest's back handling on
     * (Robolectric's manifest parsing drops android:enableOnBackInvokedCallback), and what an
     * earlier start stored. Each test's app talks to a stand-in of its own, started from the seed.
     */
    @get:Rule(order = 0)
    val device = object : ExternalResource() {
        override fun before() {
            server = BackendStandIn.start(0) { changeSeed(it) }
            System.setProperty("backend.base.url", server.baseUrl())
            val app = ApplicationProvider.getApplicationContext<Context>()
            setNetworkCapabilities(connectivity.run { getNetworkCapabilities(activeNetwork)!! }.also {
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

        override fun after() {
            server.stop()
            System.clearProperty("backend.base.url")
        }
    }

    private val connectivity
        get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!

    /** The active network's capabilities change, and the app's network callbacks hear of it. */
    fun setNetworkCapabilities(capabilities: NetworkCapabilities) {
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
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

    val editable = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)

    /**
     * The login path: from the selection's [choice], the user logs in with national id, mobile
     * and the code that the stand-in sent, and sees [home].
     */
    private fun logIn(choice: Int, nationalId: String, mobile: String, loginButton: Int, codeDescription: Int, enterButton: Int, home: Int) {
        click(choice)
        waitFor(loginButton)
        type(0, nationalId)
        type(1, mobile)
        click(loginButton)
        waitFor(codeDescription)
        type(0, server.lastOtp(nationalId))
        click(enterButton)
        waitFor(home)
    }

    fun logInAsDriver(nationalId: String = "0012345678", mobile: String = "09121111111") = logIn(
        CoreR.string.select_user_type_driver, nationalId, mobile, DriverLoginR.string.login_button,
        DriverLoginR.string.otp_description, DriverLoginR.string.login_by_user_name_enter_button, CoreR.string.bottom_navigation_my_complaints,
    )

    fun logInAsOwner(nationalId: String = "0034567890", mobile: String = "09123333333") = logIn(
        CoreR.string.select_user_type_true_owner, nationalId, mobile, OwnerLoginR.string.owner_login_button,
        OwnerLoginR.string.owner_otp_description, OwnerLoginR.string.owner_login_by_user_name_enter_button, CoreR.string.bottom_navigation_owner_vehicles,
    )

    fun logInAsCompany(nationalId: String = "10101234567", mobile: String = "09124444444") = logIn(
        CoreR.string.select_user_type_company, nationalId, mobile, CompanyLoginR.string.company_owner_login_button,
        CompanyLoginR.string.company_owner_otp_description, CompanyLoginR.string.company_owner_login_by_user_name_enter_button, CoreR.string.home_title_vehicle_list,
    )

    /** Presses the read-only field under [label] (the nearest below it, in its column): such fields open their sheet or picker on a press. */
    fun press(label: Int) {
        waitFor(label)
        compose.waitForIdle()
        val labelNode = compose.onAllNodes(hasText(text(label)) and !editable)[0].also { it.scrollIfPossible() }
        // Off-screen nodes have empty bounds: a label at the screen's foot is scrolled up to show its field.
        if (labelNode.fetchSemanticsNode().boundsInRoot.bottom > 600)
            compose.onAllNodes(hasScrollAction())[0].performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 200f) }
        val l = labelNode.fetchSemanticsNode().boundsInRoot
        val fields = compose.onAllNodes(editable)
        val nodes = fields.fetchSemanticsNodes()
        val below = nodes.indices.filter { nodes[it].boundsInRoot.top >= l.bottom - 1 }.sortedBy { nodes[it].boundsInRoot.top }
        val field = below.filter { nodes[it].boundsInRoot.top < nodes[below[0]].boundsInRoot.bottom }
            .minBy { nodes[it].boundsInRoot.let { b -> maxOf(0f, b.left - l.center.x, l.center.x - b.right) } }
        // A finger's press lasts frames: the fields open their sheet on the pressed state or on release.
        fields[field].performTouchInput { down(center) }
        compose.waitForIdle()
        fields[field].performTouchInput { up() }
    }

    /** Presses the read-only field under [label], searches [search] if given, and picks [item] from the sheet that it opens. */
    fun pick(label: Int, item: String, search: String? = null) {
        // A fresh collection each look: a collection keeps the nodes that it found first.
        val items = { compose.onAllNodes(hasText(item) and !editable) }
        val before = items().fetchSemanticsNodes().size
        press(label)
        if (search != null) {
            compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(search)
            // The sheets search 700 ms after the last keystroke.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        compose.waitUntil(15_000) { items().fetchSemanticsNodes().size > before }
        compose.waitForIdle()
        items().onLast().performClick()
        compose.waitUntil(15_000) {
            compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() && compose.onAllNodes(editable and hasText(item)).fetchSemanticsNodes().isNotEmpty()
        }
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
}

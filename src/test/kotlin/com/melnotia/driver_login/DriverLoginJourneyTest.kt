/*
 * Drives the driver login screens through the Compose UI, starting from the user-type selection.
 * The national id and mobile request a code, which each test reads back from the server's stored
 * OTPs, types in, and then waits for the driver home's bottom navigation label. The inherited
 * helpers (click, type, waitFor, logInAsDriver) do the waiting and find fields by their index
 * among nodes with a set-text action. Some tests advance Robolectric's main looper clock to get
 * past countdowns. One test shadows SmsRetriever.getClient so the consent flow can be driven by a
 * broadcast and an activity result.
 */
package com.melnotia.driver_login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver_login.R
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

class DriverLoginJourneyTest : JourneyTest() {

    /** National id + mobile, then the SMS code, opens the driver home. */
    @Test
    fun aRightCodeOpensTheDriverHome() {
        logInAsDriver()
        waitFor(CoreR.string.bottom_navigation_my_complaints)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        click(CoreR.string.select_user_type_driver)
        waitFor(R.string.login_button)
        type(0, "0012345678")
        type(1, "09121111111")
        click(R.string.login_button)
        waitFor(R.string.otp_description)
        // Picks a code that cannot match: if the newest OTP stored for this id is 1111, the test
        // types 2222, and otherwise it types 1111.
        type(0, if (server.lastOtp("0012345678") == "1111") "2222" else "1111")
        click(R.string.login_by_user_name_enter_button)
        waitFor("کد تایید وارد شده صحیح نیست.")
    }

    @Test
    fun emptyOrMalformedFieldsShowTheScreensOwnErrors() {
        click(CoreR.string.select_user_type_driver)
        // Login is clicked with both fields empty, so the empty-value error must appear before any
        // request is sent.
        click(R.string.login_button)
        waitFor(CoreR.string.message_error_value_is_null)
        // Five digits, shorter than the ten-digit id used elsewhere, switch the error to the
        // length message.
        type(0, "12345")
        waitFor(CoreR.string.message_error_national_id_length)
    }

    /** Five taps on the logo open the username login; after a failed try the captcha shows and goes with the next. */
    @Test
    fun aUserNameLoginAsksForTheCaptchaAfterAFailedTry() {
        click(CoreR.string.select_user_type_driver)
        waitFor(R.string.login_button)
        // The logo is taken as the first clickable node with an empty content description.
        repeat(5) { compose.onAllNodes(hasContentDescription("") and hasClickAction())[0].performClick() }
        waitFor(R.string.login_by_user_name_user_name)
        type(0, "driver1")
        type(1, "wrong")
        click(R.string.login_by_user_name_enter_button)
        waitFor("نام کاربری یا رمز عبور اشتباه است.")
        waitFor(CoreR.string.login_captcha)
        // Index 1 is the password field; replacing rather than typing drops the wrong password
        // entered earlier.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("Driver@123")
        // Index 2 is the captcha field that appears after the failure, and its answer is the Text
        // of the newest captcha the server stored.
        type(2, server.stored("captchas").last()["Text"].toString())
        // The captcha field's own Done key, with no handler given, closes the keyboard.
        val keyboard = shadowOf(compose.activity.getSystemService(InputMethodManager::class.java))
        assertTrue(keyboard.isSoftInputVisible)
        val editor = EditorInfo()
        // The focused view's input connection fills the EditorInfo with the field's IME options,
        // and masking them with IME_MASK_ACTION keeps only the action, which is then sent on the
        // UI thread.
        val connection = compose.activity.window.decorView.findFocus().onCreateInputConnection(editor)
        compose.runOnUiThread { connection.performEditorAction(editor.imeOptions and EditorInfo.IME_MASK_ACTION) }
        compose.waitForIdle()
        assertFalse(keyboard.isSoftInputVisible)
        click(R.string.login_by_user_name_enter_button)
        waitFor(CoreR.string.bottom_navigation_my_complaints)
    }

    private fun openTheCodeScreen() {
        click(CoreR.string.select_user_type_driver)
        waitFor(R.string.login_button)
        type(0, "0012345678")
        type(1, "09121111111")
        click(R.string.login_button)
        waitFor(R.string.otp_description)
    }

    @Test
    fun afterItsCountdownResendSendsANewCode() {
        openTheCodeScreen()
        // Counts the OTPs stored so far, so the resend can be detected as exactly one more.
        val sent = server.stored("otps").size
        // Advances the paused main looper 250 seconds, past the code screen's countdown, so resend
        // can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(250))
        click(R.string.otp_resend_button)
        compose.waitUntil(15_000) { server.stored("otps").size == sent + 1 }
        // The newest OTP for this id is the resent one, so a successful login shows the new code
        // is accepted.
        type(0, server.lastOtp("0012345678"))
        click(R.string.login_by_user_name_enter_button)
        waitFor(CoreR.string.bottom_navigation_my_complaints)
    }

    /** An SMS that the user lets the app read (SMS User Consent) fills the code and logs in. */
    @Test
    @Config(shadows = [ShadowSmsRetriever::class], instrumentedPackages = ["com.google.android.gms.auth.api.phone"])
    fun aConsentedSmsFillsTheCode() {
        openTheCodeScreen()
        val activity = compose.activity
        // Lets the app's own broadcast carry the permission that SMS retriever broadcasts are sent
        // with.
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // A successful SMS_RETRIEVED_ACTION carrying a consent intent, which the app is expected
        // to start for a result.
        activity.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent.SHOW"))
        )
        compose.waitForIdle()
        // Null here, and the next line fails, if the app started no activity for a result.
        val consent = shadowOf(activity).nextStartedActivityForResult
        // The code sits inside other text, so the app must pull it out of the message body.
        val sms = "کد ورود شما به سامانه: ${server.lastOtp("0012345678")}"
        // Answers the consent activity with RESULT_OK and the SMS text, as when the user allows it
        // to be read.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
        waitFor(CoreR.string.bottom_navigation_my_complaints)
    }

    /** Play services' SMS client, which has no Play services app under Robolectric: listening starts at once. */
    class ListeningSmsClient(context: Context) : SmsRetrieverClient(context) {
        /**
         * Tasks.forResult gives an already successful task, so the app's success listeners run
         * without Play services.
         */
        override fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
        override fun startSmsUserConsent(senderPhoneNumber: String?): Task<Void> = Tasks.forResult(null)
    }

    @Implements(SmsRetriever::class)
    class ShadowSmsRetriever {
        companion object {
            @JvmStatic
            @Implementation
            fun getClient(context: Context): SmsRetrieverClient = ListeningSmsClient(context)
        }
    }
}

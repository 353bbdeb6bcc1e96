package com.melnotia.company_login

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.company_login.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CompanyLoginJourneyTest : JourneyTest() {

    /** From "company": national id + mobile, then the SMS code, opens the company owner's home. */
    @Test
    fun aRightCodeOpensTheCompanyHome() {
        logInAsCompany()
    }

    /** From "law owner": the same login; a short national id shows the field's error first. */
    @Test
    fun theLawOwnerChoiceLogsInTheSameWay() {
        click(CoreR.string.select_user_type_law_owner)
        waitFor(R.string.company_owner_login_button)
        type(0, "1010123456")
        waitFor(CoreR.string.message_error_law_national_id_length)
        type(0, "7")
        type(1, "09124444444")
        click(R.string.company_owner_login_button)
        waitFor(R.string.company_owner_otp_description)
        type(0, server.lastOtp("10101234567"))
        click(R.string.company_owner_login_by_user_name_enter_button)
        waitFor(CoreR.string.home_title_vehicle_list)
    }

    @Test
    fun anUnknownCompanyOrAWrongCodeShowsTheServersMessage() {
        click(CoreR.string.select_user_type_company)
        waitFor(R.string.company_owner_login_button)
        waitFor(R.string.company_owner_login_app_title)
        type(0, "10101234567")
        type(1, "09120000000")
        click(R.string.company_owner_login_button)
        waitFor("کاربری با این کد ملی و شماره همراه یافت نشد.")
        dismissMessage()
        fields()[1].performTextReplacement("09124444444")
        click(R.string.company_owner_login_button)
        waitFor(R.string.company_owner_otp_description)
        type(0, if (server.lastOtp("10101234567") == "1111") "2222" else "1111")
        click(R.string.company_owner_login_by_user_name_enter_button)
        waitFor("کد تایید وارد شده صحیح نیست.")
    }

    /** Five taps on the logo open the password login; a failed try brings the captcha, sent with the next try. */
    @Test
    fun passwordLoginAsksForTheCaptchaAfterAFailedTry() {
        openPasswordLogin()
        type(0, "company1")
        type(1, "Wrong@123")
        click(R.string.company_owner_login_by_user_name_enter_button)
        waitFor("نام کاربری یا رمز عبور اشتباه است.")
        waitFor(CoreR.string.login_captcha)
        fields()[1].performTextReplacement("Company@123")
        type(2, server.stored("captchas").last()["Text"].toString())
        click(R.string.company_owner_login_by_user_name_enter_button)
        waitFor(CoreR.string.home_title_vehicle_list)
    }

    /** The resend button comes on once the code's minute is over. */
    @Test
    fun aMinuteAfterTheCodeResendSendsANewOne() {
        click(CoreR.string.select_user_type_company)
        waitFor(R.string.company_owner_login_button)
        type(0, "10101234567")
        type(1, "09124444444")
        click(R.string.company_owner_login_button)
        waitFor(R.string.company_owner_otp_description)
        val sent = server.stored("otps").size
        // second by second, the ring's animation recomposing the screen as it runs
        repeat(61) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.mainClock.advanceTimeBy(1_000)
        }
        click(R.string.company_owner_otp_resend_button)
        compose.waitUntil(15_000) { server.stored("otps").size == sent + 1 }
    }

    /** Snackbars stay until dismissed here (the looper's clock stands still). */
    private fun dismissMessage() = compose.onAllNodes(hasContentDescription("Dismiss"))[0].performClick()

    private fun fields() = compose.onAllNodes(hasSetTextAction())

    private fun openPasswordLogin() {
        click(CoreR.string.select_user_type_company)
        waitFor(R.string.company_owner_login_button)
        repeat(5) { compose.onAllNodes(hasContentDescription("") and hasClickAction())[0].performClick() }
        waitFor(R.string.company_owner_login_by_user_name_password)
    }
}

package com.melnotia.owner_login

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner_login.R
import org.junit.Test

class OwnerLoginJourneyTest : JourneyTest() {

    /** National id + mobile, then the SMS code, opens the owner home. */
    @Test
    fun aRightCodeOpensTheOwnerHome() {
        logInAsOwner()
        waitFor(CoreR.string.bottom_navigation_owner_vehicles)
    }

    /** The mobile may be typed in Persian digits. */
    @Test
    fun aMobileInPersianDigitsLogsIn() {
        logInAsOwner(mobile = "۰۹۱۲۳۳۳۳۳۳۳")
    }

    @Test
    fun anUnknownOwnerGetsTheServersMessage() {
        click(CoreR.string.select_user_type_true_owner)
        waitFor(R.string.owner_login_button)
        type(0, "0012345678") // the driver's national id: no owner has it
        type(1, "09121111111")
        click(R.string.owner_login_button)
        waitFor("کاربری با این کد ملی و شماره همراه یافت نشد.")
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        click(CoreR.string.select_user_type_true_owner)
        waitFor(R.string.owner_login_button)
        type(0, "0034567890")
        type(1, "09123333333")
        click(R.string.owner_login_button)
        waitFor(R.string.owner_otp_description)
        type(0, if (server.lastOtp("0034567890") == "1111") "2222" else "1111")
        click(R.string.owner_login_by_user_name_enter_button)
        waitFor("کد تایید وارد شده صحیح نیست.")
        waitFor(R.string.owner_otp_description)
    }

    @Test
    fun aShortNationalIdShowsTheFieldsErrorAndKeepsTheButtonOff() {
        click(CoreR.string.select_user_type_true_owner)
        waitFor(R.string.owner_login_button)
        type(0, "00345")
        type(1, "09123333333")
        waitFor(CoreR.string.message_error_national_id_length)
        compose.onNode(hasText(text(R.string.owner_login_button)) and hasClickAction()).assertIsNotEnabled()
    }

    /** Five taps on the logo open the username login; a wrong password brings the captcha, sent with the next try. */
    @Test
    fun aWrongPasswordBringsTheCaptchaAndTheNextTryWithItOpensTheHome() {
        click(CoreR.string.select_user_type_true_owner)
        waitFor(R.string.owner_login_button)
        repeat(5) { compose.onAllNodes(hasContentDescription("") and hasClickAction())[0].performClick() }
        waitFor(R.string.owner_login_by_user_name_user_name)
        type(0, "owner1")
        type(1, "Wrong@123")
        click(R.string.owner_login_by_user_name_enter_button)
        waitFor("نام کاربری یا رمز عبور اشتباه است.")
        compose.waitUntil(15_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("Owner@123")
        type(2, server.stored("captchas").last()["Text"].toString())
        click(R.string.owner_login_by_user_name_enter_button)
        waitFor(CoreR.string.bottom_navigation_owner_vehicles)
    }
}

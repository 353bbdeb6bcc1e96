package com.melnotia.driver_login

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver_login.R
import org.junit.Test

class DriverLoginJourneyTest : JourneyTest() {

    /** D1: national id + mobile, then the SMS code, opens the driver home. */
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
        type(0, if (server.lastOtp("0012345678") == "1111") "2222" else "1111")
        click(R.string.login_by_user_name_enter_button)
        waitFor("کد تایید وارد شده صحیح نیست.")
    }

    @Test
    fun emptyOrMalformedFieldsShowTheScreensOwnErrors() {
        click(CoreR.string.select_user_type_driver)
        click(R.string.login_button)
        waitFor(CoreR.string.message_error_value_is_null)
        type(0, "12345")
        waitFor(CoreR.string.message_error_national_id_length)
    }

    /** D2: five taps on the logo open the username login; after a failed try the captcha shows and goes with the next. */
    @Test
    fun aUserNameLoginAsksForTheCaptchaAfterAFailedTry() {
        click(CoreR.string.select_user_type_driver)
        waitFor(R.string.login_button)
        repeat(5) { compose.onAllNodes(hasContentDescription("") and hasClickAction())[0].performClick() }
        waitFor(R.string.login_by_user_name_user_name)
        type(0, "driver1")
        type(1, "wrong")
        click(R.string.login_by_user_name_enter_button)
        waitFor("نام کاربری یا رمز عبور اشتباه است.")
        waitFor(CoreR.string.login_captcha)
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("Driver@123")
        type(2, server.stored("captchas").last()["Text"].toString())
        click(R.string.login_by_user_name_enter_button)
        leaveReleaseNotes()
    }
}

package com.melnotia.driver_login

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
}

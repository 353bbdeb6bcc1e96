package com.melnotia.company_login

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.company_login.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import org.junit.Test

class CompanyLoginJourneyTest : JourneyTest() {

    /** CO1: national id + mobile, then the SMS code, opens the company owner's home. */
    @Test
    fun aRightCodeOpensTheCompanyHome() {
        click(CoreR.string.select_user_type_company)
        waitFor(R.string.company_owner_login_button)
        type(0, "10101234567")
        type(1, "09124444444")
        click(R.string.company_owner_login_button)
        waitFor(R.string.company_owner_otp_description)
        type(0, server.lastOtp("10101234567"))
        click(R.string.company_owner_login_by_user_name_enter_button)
        leaveReleaseNotes()
    }
}

package com.melnotia.owner_login

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner_login.R
import org.junit.Test

class OwnerLoginJourneyTest : JourneyTest() {

    /** O1: national id + mobile, then the SMS code, opens the owner home. */
    @Test
    fun aRightCodeOpensTheOwnerHome() {
        logInAsOwner()
        waitFor(CoreR.string.bottom_navigation_owner_vehicles)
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
}

/** O1's path: an owner logs in with national id, mobile and the code that the stand-in sent. */
fun JourneyTest.logInAsOwner(nationalId: String = "0034567890", mobile: String = "09123333333") {
    click(CoreR.string.select_user_type_true_owner)
    waitFor(R.string.owner_login_button)
    type(0, nationalId)
    type(1, mobile)
    click(R.string.owner_login_button)
    waitFor(R.string.owner_otp_description)
    type(0, JourneyTest.server.lastOtp(nationalId))
    click(R.string.owner_login_by_user_name_enter_button)
    leaveReleaseNotesIfShown()
}

/**
 * A3 races the login: the release notes open when the stored user changes, and the home may open
 * over them or after them. Leaves them if they show; ends on the owner home.
 */
fun JourneyTest.leaveReleaseNotesIfShown() {
    compose.waitUntil(15_000) { shown(text(CoreR.string.version_info_title)) || shown(text(CoreR.string.bottom_navigation_owner_vehicles)) }
    if (shown(text(CoreR.string.version_info_title))) leaveReleaseNotes()
    waitFor(CoreR.string.bottom_navigation_owner_vehicles)
}

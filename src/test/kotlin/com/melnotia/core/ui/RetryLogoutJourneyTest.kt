package com.melnotia.core.ui

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R
import org.junit.Test
import stubs.server.BackendStandIn

/** RetryRequestScreen: with the server out of reach, a list's retry view offers the logout. */
class RetryLogoutJourneyTest : JourneyTest() {

    @Test
    fun theRetryViewsLogoutReturnsToTheSelection() {
        logInAsDriver()
        server.stop()
        server = BackendStandIn.start(0) // on another port: the app's server stays out of reach
        click(R.string.bottom_navigation_latest_otp)
        click(R.string.retry_request_logout_button)
        click(R.string.logout_accept_button)
        waitFor(R.string.select_user_type_driver)
    }
}

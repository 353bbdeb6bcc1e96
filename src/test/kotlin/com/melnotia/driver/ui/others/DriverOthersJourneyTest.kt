package com.melnotia.driver.ui.others

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R as CoreR
import org.junit.Test

class DriverOthersJourneyTest : JourneyTest() {

    /** My complaints from the bottom bar, then a complaint's details. */
    @Test
    fun myComplaintsListTheirDetails() {
        logInAsDriver()
        click(text(CoreR.string.bottom_navigation_my_complaints), index = 1)
        click("دریافت کمیسیون بیش از نرخ مصوب", substring = true)
        waitFor("کمیسیون دو برابر نرخ مصوب کسر شد.")
    }

    /** The training tile lists the driver's courses. */
    @Test
    fun trainingListsTheCourses() {
        logInAsDriver()
        click(CoreR.string.home_title_education)
        waitFor("مهار و بارگیری ایمن")
    }

    /** The penalties of "all services", an item expanded shows its verdict. */
    @Test
    fun penaltiesExpandToTheirVerdict() {
        logInAsDriver()
        click(CoreR.string.home_title_show_all_services)
        click(CoreR.string.home_title_penalties)
        click("سرعت غیرمجاز", substring = true)
        waitFor("اخطار کتبی", substring = true)
    }
}

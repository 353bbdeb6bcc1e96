package com.melnotia.core.ui

import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R
import org.junit.Test

/** Support when the public settings fetched at start hold no FAQ link: support's FAQ warns instead. */
class SupportWithoutFaqJourneyTest : JourneyTest() {

    override fun changeSeed(seed: MutableMap<String, Any?>) {
        (seed["publicSettings"] as MutableList<*>).removeIf { (it as Map<*, *>)["Name"] == "DriversInquiryFAQURL" }
    }

    @Test
    fun theFaqWarnsThatItHasNoLink() {
        click(R.string.select_user_type_driver)
        clickDescribed("Support")
        click(R.string.support_faq_label)
        waitFor(R.string.support_faq_link_error)
    }
}

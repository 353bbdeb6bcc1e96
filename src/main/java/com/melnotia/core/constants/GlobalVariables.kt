/*
 * Holds a constant user agent and two nullable, mutable URL fields shared process-wide.
 */
package com.melnotia.core.constants

object GlobalVariables {

    const val OSM_USER_AGENT = "com.MelnoTia.DriversInquiry"

    var helpURL: String? = null
    var faqURL: String? = null
}

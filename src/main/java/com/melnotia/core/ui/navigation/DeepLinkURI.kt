/*
 * Holds a custom-scheme deep link URI string as a compile-time constant.
 */
package com.melnotia.core.ui.navigation

object DeepLinkURI {
    const val DEEP_LINK_URI_PATTERN_LATEST_OTP = "myapp://latest_otp"
}

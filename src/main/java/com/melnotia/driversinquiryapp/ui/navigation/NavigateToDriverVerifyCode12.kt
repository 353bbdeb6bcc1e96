/*
 * Adapts a NavController into a (String, String, String) -> Unit callback that passes the three
 * strings, in the order received, to the driver verify-code navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver_login.navigation.navigateToDriverVerifyCode

/**
 * Three-argument callback for driver code verification.
 */
internal class NavigateToDriverVerifyCode12(private val receiver: NavController) :
    Function3<String, String, String, Unit> {
    override fun invoke(number: String, cityName: String, provCode: String) {
        (receiver as NavController).navigateToDriverVerifyCode(number, cityName, provCode)
    }
}

/*
 * Wraps a stored NavController as a two-argument function that forwards both nullable strings, in
 * order, to navigateToDriverLoginByPhoneNumber.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver_login.navigation.navigateToDriverLoginByPhoneNumber

internal class InitialNavGraphReference14(private val receiver: Any) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        (receiver as NavController).navigateToDriverLoginByPhoneNumber(p1, p2)
    }
}

/*
 * Wraps a stored NavController as a three-string function that passes its arguments to
 * navigateToCompanyOwnerVerifyCode in the same order.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company_login.navigation.navigateToCompanyOwnerVerifyCode

internal class InitialNavGraphReference138(private val receiver: Any) :
    (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
        (receiver as NavController).navigateToCompanyOwnerVerifyCode(p1,
            p2,
            p3
        )
    }
}

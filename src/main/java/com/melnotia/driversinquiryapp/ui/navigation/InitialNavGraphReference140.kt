/*
 * Wraps a stored NavHostController as a two-argument function that passes both nullable strings,
 * in order and nulls included, to navigateToCompanyOwnerLoginByPhoneNumber.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.company_login.navigation.navigateToCompanyOwnerLoginByPhoneNumber

internal class InitialNavGraphReference140(private val receiver: Any) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        (receiver as NavHostController).navigateToCompanyOwnerLoginByPhoneNumber(p1, p2)
    }
}

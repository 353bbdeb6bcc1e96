/*
 * Wraps a stored NavHostController as a no-argument function that opens the company-owner username
 * login screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.company_login.navigation.navigateToCompanyOwnerLoginByUserName

internal class InitialNavGraphReference139(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavHostController).navigateToCompanyOwnerLoginByUserName()
    }
}

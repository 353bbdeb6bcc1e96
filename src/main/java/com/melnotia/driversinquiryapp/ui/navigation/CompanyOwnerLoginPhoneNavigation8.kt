/*
 * Wraps a NavHostController in a no-argument function; each invocation calls
 * navigateToCompanyOwnerLoginByPhoneNumber on the held controller, with no arguments.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.company_login.navigation.navigateToCompanyOwnerLoginByPhoneNumber

internal class CompanyOwnerLoginPhoneNavigation8(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateToCompanyOwnerLoginByPhoneNumber()
    }
}

/*
 * Holds a NavController as a four-argument function value and, when invoked, forwards two ints and
 * two strings to navigateToCompanyOwnerStatementListScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerStatementListScreen

class NavigateToCompanyOwnerStatementListScreen(
    private val navController: NavController
) : (Int, Int, String, String) -> Unit {
    /**
     * The arguments keep their order, so callers must match the extension's parameter positions.
     */
    override fun invoke(p1: Int, p2: Int, p3: String, p4: String) =
        navController.navigateToCompanyOwnerStatementListScreen(p1,
            p2,
            p3,
            p4
        )
}

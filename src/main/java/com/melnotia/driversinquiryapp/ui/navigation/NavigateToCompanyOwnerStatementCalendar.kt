/*
 * Holds a NavController as a two-argument function value and, when invoked, forwards a
 * DocumentYearModel list and a string to navigateToCompanyOwnerStatementCalendar.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerStatementCalendar
import com.melnotia.core.data.model.DocumentYearModel

class NavigateToCompanyOwnerStatementCalendar(
    private val navController: NavController
) : (List<DocumentYearModel>, String) -> Unit {
    /**
     * Both arguments pass through unchanged and in the same order.
     */
    override fun invoke(p1: List<DocumentYearModel>, p2: String) =
        navController.navigateToCompanyOwnerStatementCalendar(p1,
            p2
        )
}

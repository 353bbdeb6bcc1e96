/*
 * Holds a NavController as a two-argument function value and, when invoked, forwards the list and
 * string to navigateToCompanyOwnerBofCalendar.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerBofCalendar
import com.melnotia.core.data.model.DocumentYearModel

class NavigateToCompanyOwnerBofCalendar(
    private val navController: NavController
) : (List<DocumentYearModel>, String) -> Unit {
    /**
     * Both arguments pass through unchanged and in the same order.
     */
    override fun invoke(p1: List<DocumentYearModel>, p2: String) =
        navController.navigateToCompanyOwnerBofCalendar(p1, p2)
}

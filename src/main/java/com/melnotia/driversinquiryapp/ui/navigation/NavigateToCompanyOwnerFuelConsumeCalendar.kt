/*
 * Holds a NavController as a two-argument function value and, when invoked, forwards a
 * FuelYearModel list and a string to navigateToCompanyOwnerFuelConsumeCalendar.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerFuelConsumeCalendar
import com.melnotia.core.data.model.FuelYearModel

class NavigateToCompanyOwnerFuelConsumeCalendar(
    private val navController: NavController
) : (List<FuelYearModel>, String) -> Unit {
    /**
     * Both arguments pass through unchanged and in the same order.
     */
    override fun invoke(p1: List<FuelYearModel>, p2: String) =
        navController.navigateToCompanyOwnerFuelConsumeCalendar(p1,
            p2
        )
}

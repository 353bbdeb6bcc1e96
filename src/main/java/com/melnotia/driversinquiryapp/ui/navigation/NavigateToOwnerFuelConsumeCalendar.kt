/*
 * Exposes the held NavController as a function of a FuelYearModel list and a title, forwarded to
 * navigateToOwnerFuelConsumeCalendar.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.owner.navigation.navigateToOwnerFuelConsumeCalendar

internal class NavigateToOwnerFuelConsumeCalendar(
    private val navController: NavController,
) :
    (List<FuelYearModel>, String) -> Unit {
    /**
     * Both arguments pass through unchanged and in order; an empty list or blank title is not
     * checked.
     */
    override fun invoke(values: List<FuelYearModel>, title: String) {
        navController.navigateToOwnerFuelConsumeCalendar(values, title)
    }
}

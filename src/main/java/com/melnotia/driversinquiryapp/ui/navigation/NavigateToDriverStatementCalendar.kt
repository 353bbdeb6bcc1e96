/*
 * Turns a NavController into a function of a DocumentYearModel list, which hands the years
 * unchanged to navigateToDriverStatementCalendar on every call.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.driver.navigation.navigateToDriverStatementCalendar

class NavigateToDriverStatementCalendar(
    private val navController: NavController
): (List<DocumentYearModel>) -> Unit {
    override fun invoke(years: List<DocumentYearModel>) {
        navController.navigateToDriverStatementCalendar(years)
    }
}

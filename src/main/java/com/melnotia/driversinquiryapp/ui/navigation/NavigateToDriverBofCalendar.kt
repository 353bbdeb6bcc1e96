/*
 * Adapts a NavController into a function of a DocumentYearModel list, forwarding the years
 * unchanged to the driver module's BOF calendar navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.driver.navigation.navigateToDriverBofCalendar

class NavigateToDriverBofCalendar(
    private val navController: NavController
) : (List<DocumentYearModel>) -> Unit {
    override fun invoke(years: List<DocumentYearModel>) {
        navController.navigateToDriverBofCalendar(years)
    }
}

/*
 * Has the same shape as the BOF calendar adapter, but passes the year list unchanged to
 * navigateToDriverCMRCalendar instead.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.driver.navigation.navigateToDriverCMRCalendar

class NavigateToDriverCmrCalendar(
    private val navController: NavController
) : (List<DocumentYearModel>) -> Unit {
    override fun invoke(years: List<DocumentYearModel>) {
        navController.navigateToDriverCMRCalendar(years)
    }
}

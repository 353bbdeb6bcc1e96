/*
 * Exposes the held NavController as a function of a DocumentYearModel list and a title, forwarded
 * to navigateToOwnerStatementCalendar.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.owner.navigation.navigateToOwnerStatementCalendar

internal class NavigateToOwnerStatementCalendar(
    private val navController: NavController,
) : (List<DocumentYearModel>, String) -> Unit {
    /**
     * Both arguments pass through unchanged and in order; an empty list or blank title is not
     * checked.
     */
    override fun invoke(values: List<DocumentYearModel>, title: String) {
        navController.navigateToOwnerStatementCalendar(values, title)
    }
}

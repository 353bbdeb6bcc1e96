/*
 * Exposes the held NavController as a function of a DocumentYearModel list and a title, forwarded
 * to navigateToOwnerBofCalendar.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.owner.navigation.navigateToOwnerBofCalendar

internal class NavigateToOwnerBofCalendar(
    private val navController: NavController,
) : (List<DocumentYearModel>, String) -> Unit {
    /**
     * Both arguments pass through unchanged and in order; nothing here checks for an empty list.
     */
    override fun invoke(values: List<DocumentYearModel>, title: String) {
        navController.navigateToOwnerBofCalendar(values, title)
    }
}

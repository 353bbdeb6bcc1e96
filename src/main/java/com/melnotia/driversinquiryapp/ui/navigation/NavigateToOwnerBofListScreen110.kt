/*
 * Wraps a NavController as a four-argument function object that forwards its arguments unchanged
 * to navigateToOwnerBofListScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.owner.navigation.navigateToOwnerBofListScreen

internal class NavigateToOwnerBofListScreen110(private val navController: NavController) : (Int, Int, String, String) -> Unit {
    /**
     * The arguments pass by position, so a swapped pair of Ints or pair of Strings would still
     * compile.
     */
    override fun invoke(representativeId: Int, bofType: Int, dateFrom: String, dateTo: String) {
        navController.navigateToOwnerBofListScreen(representativeId, bofType, dateFrom, dateTo)
    }
}

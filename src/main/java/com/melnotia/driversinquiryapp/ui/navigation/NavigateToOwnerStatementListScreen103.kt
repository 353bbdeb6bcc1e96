/*
 * Wraps a NavController as a four-argument function object that forwards its arguments unchanged
 * to navigateToOwnerStatementListScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.owner.navigation.navigateToOwnerStatementListScreen

internal class NavigateToOwnerStatementListScreen103(private val navController: NavController) : (Int, Int, String, String) -> Unit {
    /**
     * The arguments pass by position, so a swapped pair of Ints or pair of Strings would still
     * compile.
     */
    override fun invoke(representativeId: Int, statementType: Int, dateFrom: String, dateTo: String) {
        navController.navigateToOwnerStatementListScreen(representativeId, statementType, dateFrom, dateTo)
    }
}

/*
 * Holds a NavController as a one-argument function value and, when invoked, hands the statement
 * item to navigateToCompanyOwnerStatementDetailsScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerStatementDetailsScreen
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity

class NavigateToCompanyOwnerStatementDetailsScreen(
    private val navController: NavController
) : (OwnerStatementListItemEntity) -> Unit {
    /**
     * The item is passed on as given, with no copying or checks here.
     */
    override fun invoke(p1: OwnerStatementListItemEntity) =
        navController.navigateToCompanyOwnerStatementDetailsScreen(p1
        )
}

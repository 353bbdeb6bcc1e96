/*
 * Wraps a NavController as a one-argument function object, so calling it with an
 * OwnerStatementListItemEntity hands that item unchanged to navigateToOwnerStatementDetailsScreen
 * on the controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.owner.navigation.navigateToOwnerStatementDetailsScreen

internal class NavigateToOwnerStatementDetailsScreen104(private val navController: NavController) : (OwnerStatementListItemEntity) -> Unit {
    override fun invoke(item: OwnerStatementListItemEntity) {
        navController.navigateToOwnerStatementDetailsScreen(item)
    }
}

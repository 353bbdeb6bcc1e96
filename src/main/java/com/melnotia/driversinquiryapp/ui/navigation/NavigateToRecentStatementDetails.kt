/*
 * Binds a NavController to a function of RecentStatementDetailsEntity, so a caller can hand the
 * item to navigateToRecentStatementDetails without touching navigation itself.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import com.melnotia.driver.navigation.navigateToRecentStatementDetails

class NavigateToRecentStatementDetails(
    private val navController: NavController
) : (RecentStatementDetailsEntity) -> Unit {
    override fun invoke(item: RecentStatementDetailsEntity) {
        navController.navigateToRecentStatementDetails(item)
    }
}

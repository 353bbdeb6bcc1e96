/*
 * Turns a NavController into a function of RecentCMRDetailsEntity, forwarding the item as given to
 * navigateToRecentCMRDetails on every call.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import com.melnotia.driver.navigation.navigateToRecentCMRDetails

class NavigateToRecentCmrDetails(
    private val navController: NavController
): (RecentCMRDetailsEntity) -> Unit {
    override fun invoke(item: RecentCMRDetailsEntity) {
        navController.navigateToRecentCMRDetails(item)
    }
}

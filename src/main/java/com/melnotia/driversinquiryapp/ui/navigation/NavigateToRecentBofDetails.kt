/*
 * Adapts a NavController into a function of RecentBOFDetailsEntity, passing the item unchanged to
 * the driver module's navigateToRecentBofDetails extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import com.melnotia.driver.navigation.navigateToRecentBofDetails

class NavigateToRecentBofDetails(
    private val navController: NavController
) : (RecentBOFDetailsEntity) -> Unit {
    override fun invoke(item: RecentBOFDetailsEntity) {
        navController.navigateToRecentBofDetails(item)
    }
}

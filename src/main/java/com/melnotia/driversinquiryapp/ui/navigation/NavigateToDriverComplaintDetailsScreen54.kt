/*
 * Turns a NavController into a one-argument function that hands each ComplaintListItemEntity it
 * receives to navigateToDriverComplaintDetailsScreen on that controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.driver.navigation.navigateToDriverComplaintDetailsScreen

internal class NavigateToDriverComplaintDetailsScreen(private val navController: NavController) :
    Function1<ComplaintListItemEntity, Unit> {
    override fun invoke(it: ComplaintListItemEntity) {
        // The entity is passed on as given, with no copy or null check in between.
        navController.navigateToDriverComplaintDetailsScreen(it
        )
    }
}

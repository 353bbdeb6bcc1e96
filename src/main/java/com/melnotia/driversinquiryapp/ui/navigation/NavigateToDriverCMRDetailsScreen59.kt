/*
 * Wraps a NavController as a one-argument function, so a caller that receives a
 * DriverCMRListItemEntity can pass it straight to navigateToDriverCMRDetailsScreen without holding
 * the controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.driver.navigation.navigateToDriverCMRDetailsScreen

internal class NavigateToDriverCMRDetailsScreen(private val navController: NavController) :
    Function1<DriverCMRListItemEntity, Unit> {
    override fun invoke(it: DriverCMRListItemEntity) {
        navController.navigateToDriverCMRDetailsScreen(it)
    }
}

/*
 * Wraps a NavController as a one-argument function, so a caller with a
 * DriverStatementListItemEntity can pass it on to navigateToDriverStatementDetails on that
 * controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.driver.navigation.navigateToDriverStatementDetails

internal class NavigateToDriverStatementDetails(private val navController: NavController) :
    Function1<DriverStatementListItemEntity, Unit> {
    override fun invoke(it: DriverStatementListItemEntity) {
        navController.navigateToDriverStatementDetails(it)
    }
}

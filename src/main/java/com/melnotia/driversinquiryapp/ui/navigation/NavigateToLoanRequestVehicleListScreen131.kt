/*
 * Binds a NavController as a (NavOptions?) -> Unit callback for the vehicle list navigation
 * extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.owner.navigation.navigateToLoanRequestVehicleListScreen

internal class NavigateToLoanRequestVehicleListScreen131(private val receiver: NavController) :
    Function1<NavOptions?, Unit> {
    /**
     * A null argument is passed on as null and is not replaced by a default.
     */
    override fun invoke(p1: NavOptions?) {
        (receiver as NavController).navigateToLoanRequestVehicleListScreen(p1)

    }
}

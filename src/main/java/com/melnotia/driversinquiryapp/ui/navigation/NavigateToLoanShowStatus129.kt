/*
 * Binds a NavHostController as a (List<VehicleLoansEntity>) -> Unit callback that passes the list
 * unchanged, even when it is empty, to the loan status navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.owner.navigation.navigateToLoanShowStatus

internal class NavigateToLoanShowStatus129(private val receiver: NavHostController) :
    Function1<List<VehicleLoansEntity>, Unit> {
    override fun invoke(p1: List<VehicleLoansEntity>) {
        (receiver as NavController).navigateToLoanShowStatus(p1)
    }
}

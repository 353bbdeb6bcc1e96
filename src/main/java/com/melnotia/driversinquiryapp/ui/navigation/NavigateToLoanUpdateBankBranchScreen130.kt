/*
 * Binds a NavHostController as a callback that takes an OwnerLoanRequestUpdateBankBranch and
 * passes it to the bank-branch update navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import com.melnotia.owner.navigation.navigateToLoanUpdateBankBranchScreen

internal class NavigateToLoanUpdateBankBranchScreen130(private val receiver: NavHostController) :
    Function1<OwnerLoanRequestUpdateBankBranch, Unit> {
    /**
     * NavHostController is a subclass of NavController, so this cast always succeeds.
     */
    override fun invoke(p1: OwnerLoanRequestUpdateBankBranch) {
        (receiver as NavController).navigateToLoanUpdateBankBranchScreen(p1)

    }
}

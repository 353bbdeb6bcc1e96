/*
 * Binds a NavHostController as a three-string callback that passes bankCode, provinceCode and
 * branch, in that order, to the branch-selection navigation extension, so callers must keep that
 * argument order.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.owner.navigation.navigateToLoanSelectBankBranchScreen

internal class NavigateToLoanSelectBankBranchScreen127(private val receiver: NavHostController) :
    Function3<String, String, String, Unit> {
    override fun invoke(bankCode: String, provinceCode: String, branch: String) {
        (receiver as NavController).navigateToLoanSelectBankBranchScreen(bankCode, provinceCode, branch)
    }
}

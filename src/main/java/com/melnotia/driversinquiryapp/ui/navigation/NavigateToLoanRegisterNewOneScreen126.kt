/*
 * Binds a NavHostController as a (RegisterNewLoan) -> Unit callback that passes its argument to
 * the loan register navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import com.melnotia.owner.navigation.navigateToLoanRegisterNewOneScreen

internal class NavigateToLoanRegisterNewOneScreen126(private val receiver: NavHostController) :
    Function1<RegisterNewLoan, Unit> {
    /**
     * NavHostController is a subclass of NavController, so this upcast cannot fail.
     */
    override fun invoke(p1: RegisterNewLoan) {
        (receiver as NavController).navigateToLoanRegisterNewOneScreen(p1)
    }
}

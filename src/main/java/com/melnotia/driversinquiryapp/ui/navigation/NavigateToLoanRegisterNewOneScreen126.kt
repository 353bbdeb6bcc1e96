package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import com.melnotia.owner.navigation.navigateToLoanRegisterNewOneScreen
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The signature includes a NavOptions parameter that invoke never passes, so the target's default
 * options always apply.
 */
internal class NavigateToLoanRegisterNewOneScreen126(receiver: NavHostController) :
    AdaptedFunctionReference(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToLoanRegisterNewOneScreen", "navigateToLoanRegisterNewOneScreen(Landroidx/navigation/NavController;Lcom/melnotia/core/data/model/entity/owner/loan/RegisterNewLoan;Landroidx/navigation/NavOptions;)V", 1),
    Function1<RegisterNewLoan, Unit> {
    /**
     * The cast to NavController holds because NavHostController extends it.
     */
    override fun invoke(p1: RegisterNewLoan) {
        (receiver as NavController).navigateToLoanRegisterNewOneScreen(p1)
    }
}

package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import com.melnotia.owner.navigation.navigateToLoanUpdateBankBranchScreen
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Callback taking the bank branch update request. The target also accepts NavOptions, which invoke
 * never passes, so the target default always applies.
 */
internal class NavigateToLoanUpdateBankBranchScreen130(receiver: NavHostController) :
    AdaptedFunctionReference(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToLoanUpdateBankBranchScreen", "navigateToLoanUpdateBankBranchScreen(Landroidx/navigation/NavController;Lcom/melnotia/core/data/model/entity/owner/loan/OwnerLoanRequestUpdateBankBranch;Landroidx/navigation/NavOptions;)V", 1),
    Function1<OwnerLoanRequestUpdateBankBranch, Unit> {
    override fun invoke(p1: OwnerLoanRequestUpdateBankBranch) {
        (receiver as NavController).navigateToLoanUpdateBankBranchScreen(p1)

    }
}

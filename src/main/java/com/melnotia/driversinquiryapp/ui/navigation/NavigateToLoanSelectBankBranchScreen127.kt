package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.owner.navigation.navigateToLoanSelectBankBranchScreen
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The target also takes NavOptions, which stays at its default because the callback exposes only
 * three strings.
 */
internal class NavigateToLoanSelectBankBranchScreen127(receiver: NavHostController) :
    AdaptedFunctionReference(3, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToLoanSelectBankBranchScreen", "navigateToLoanSelectBankBranchScreen(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1),
    Function3<String, String, String, Unit> {
    /**
     * Bank, province and branch are all strings, so their order must match the target's.
     */
    override fun invoke(bankCode: String, provinceCode: String, branch: String) {
        (receiver as NavController).navigateToLoanSelectBankBranchScreen(bankCode, provinceCode, branch)
    }
}

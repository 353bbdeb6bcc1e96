package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.owner.navigation.navigateToLoanShowStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Callback taking the vehicle loans list, which is passed through unchanged. NavOptions is left at
 * the target's default.
 */
internal class NavigateToLoanShowStatus129(receiver: NavHostController) :
    AdaptedFunctionReference(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToLoanShowStatus", "navigateToLoanShowStatus(Landroidx/navigation/NavController;Ljava/util/List;Landroidx/navigation/NavOptions;)V", 1),
    Function1<List<VehicleLoansEntity>, Unit> {
    override fun invoke(p1: List<VehicleLoansEntity>) {
        (receiver as NavController).navigateToLoanShowStatus(p1)
    }
}

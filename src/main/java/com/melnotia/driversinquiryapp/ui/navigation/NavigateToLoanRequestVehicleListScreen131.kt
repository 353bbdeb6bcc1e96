package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.melnotia.owner.navigation.navigateToLoanRequestVehicleListScreen
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike the adapted references, this one exposes NavOptions as a nullable parameter and passes it
 * straight through, null included.
 */
internal class NavigateToLoanRequestVehicleListScreen131(receiver: NavController) :
    FunctionReferenceImpl(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToLoanRequestVehicleListScreen", "navigateToLoanRequestVehicleListScreen(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1),
    Function1<NavOptions?, Unit> {
    override fun invoke(p1: NavOptions?) {
        (receiver as NavController).navigateToLoanRequestVehicleListScreen(p1)

    }
}

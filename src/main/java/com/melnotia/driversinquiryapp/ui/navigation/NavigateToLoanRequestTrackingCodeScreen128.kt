package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.owner.navigation.navigateToLoanRequestTrackingCodeScreen
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Callback taking a tracking code string. The trailing NavOptions in the signature is never
 * supplied, so its default is used.
 */
internal class NavigateToLoanRequestTrackingCodeScreen128(receiver: NavHostController) :
    AdaptedFunctionReference(1, receiver, Class.forName("com.melnotia.owner.navigation.OwnerNavigationKt"), "navigateToLoanRequestTrackingCodeScreen", "navigateToLoanRequestTrackingCodeScreen(Landroidx/navigation/NavController;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1),
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as NavController).navigateToLoanRequestTrackingCodeScreen(p1)
    }
}

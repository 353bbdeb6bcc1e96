/*
 * Binds a NavHostController as a (String) -> Unit callback that passes the string unchanged to the
 * tracking-code navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.owner.navigation.navigateToLoanRequestTrackingCodeScreen

internal class NavigateToLoanRequestTrackingCodeScreen128(private val receiver: NavHostController) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as NavController).navigateToLoanRequestTrackingCodeScreen(p1)
    }
}

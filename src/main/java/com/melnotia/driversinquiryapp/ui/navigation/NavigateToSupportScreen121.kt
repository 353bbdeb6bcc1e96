package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

/**
 * Zero-argument callback that opens the support screen on the bound NavController.
 */
internal class NavigateToSupportScreen121(private val receiver: NavController) :
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavController).navigateToSupportScreen()
    }
}

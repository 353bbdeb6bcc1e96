package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

/**
 * Zero-argument callback that opens the logout dialog on the bound controller.
 */
internal class NavigateToLogOutDialogScreen124(private val receiver: NavController) :
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavController).navigateToLogOutDialogScreen()
    }
}

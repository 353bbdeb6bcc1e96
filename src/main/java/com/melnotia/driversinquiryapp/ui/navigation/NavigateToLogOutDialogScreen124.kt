package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callback that opens the logout dialog on the bound controller. The owner class is
 * resolved by name at construction.
 */
internal class NavigateToLogOutDialogScreen124(receiver: NavController) :
    FunctionReferenceImpl(0, receiver, Class.forName("com.melnotia.core.ui.navigation.CoreNavgraphKt"), "navigateToLogOutDialogScreen", "navigateToLogOutDialogScreen(Landroidx/navigation/NavController;)V", 1),
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavController).navigateToLogOutDialogScreen()
    }
}

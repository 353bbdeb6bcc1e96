package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callback that opens the support screen on the bound NavController. The owner class
 * is looked up by name.
 */
internal class NavigateToSupportScreen121(receiver: NavController) :
    FunctionReferenceImpl(0, receiver, Class.forName("com.melnotia.core.ui.navigation.CoreNavgraphKt"), "navigateToSupportScreen", "navigateToSupportScreen(Landroidx/navigation/NavController;)V", 1),
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavController).navigateToSupportScreen()
    }
}

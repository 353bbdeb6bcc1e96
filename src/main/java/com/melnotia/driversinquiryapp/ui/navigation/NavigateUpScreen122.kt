package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The receiver is untyped, so invoke throws ClassCastException unless it is a NavHostController.
 */
internal class NavigateUpScreen122(receiver: Any) :
    AdaptedFunctionReference(0, receiver, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8),
    Function0<Unit> {
    /**
     * The Boolean result is discarded to fit Function0<Unit>.
     */
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}

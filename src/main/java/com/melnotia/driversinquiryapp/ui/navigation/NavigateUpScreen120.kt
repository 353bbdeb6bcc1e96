package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The receiver must be a NavHostController, or invoke throws.
 */
internal class NavigateUpScreen120(receiver: Any) :
    AdaptedFunctionReference(0, receiver, NavHostController::class.java, "navigateUp", "navigateUp()Z", 8),
    Function0<Unit> {
    /**
     * The Boolean from navigateUp is dropped, so callers never learn whether it navigated.
     */
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}

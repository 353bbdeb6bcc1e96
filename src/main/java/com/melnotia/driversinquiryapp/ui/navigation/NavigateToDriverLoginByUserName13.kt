package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.driver_login.navigation.navigateToDriverLoginByUserName
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Zero-argument callback for username login. The target's NavOptions parameter is omitted, so its
 * default applies on every call.
 */
internal class NavigateToDriverLoginByUserName13(receiver: NavHostController) :
    AdaptedFunctionReference(0, receiver, Class.forName("com.melnotia.driver_login.navigation.DriverLoginNavGraphKt"), "navigateToDriverLoginByUserName", "navigateToDriverLoginByUserName(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V", 1),
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavController).navigateToDriverLoginByUserName()
    }

}

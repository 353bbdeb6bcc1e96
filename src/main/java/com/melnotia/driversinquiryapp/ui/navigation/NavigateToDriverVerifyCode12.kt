package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.driver_login.navigation.navigateToDriverVerifyCode
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Three-argument callback for driver code verification. The signature lists NavController first
 * because the target is an extension.
 */
internal class NavigateToDriverVerifyCode12(receiver: NavController) :
    FunctionReferenceImpl(
        3,
        receiver,
        Class.forName("com.melnotia.driver_login.navigation.DriverLoginNavGraphKt"),
        "navigateToDriverVerifyCode",
        "navigateToDriverVerifyCode(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
        1
    ),
    Function3<String, String, String, Unit> {
    /**
     * All three arguments are strings, so passing them out of order still compiles.
     */
    override fun invoke(number: String, cityName: String, provCode: String) {
        (receiver as NavController).navigateToDriverVerifyCode(number, cityName, provCode)
    }
}

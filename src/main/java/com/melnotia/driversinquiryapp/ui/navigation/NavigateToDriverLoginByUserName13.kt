/*
 * Wraps a NavHostController as a zero-argument function, so it can be passed wherever UI code
 * expects a () -> Unit callback.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melnotia.driver_login.navigation.navigateToDriverLoginByUserName

internal class NavigateToDriverLoginByUserName13(private val receiver: NavHostController) :
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavController).navigateToDriverLoginByUserName()
    }

}

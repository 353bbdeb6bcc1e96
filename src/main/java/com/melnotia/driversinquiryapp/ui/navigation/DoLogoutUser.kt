/*
 * Wraps a NavController as a no-argument function, so callers can run the shared doLogoutUser
 * extension without holding the controller themselves.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.doLogoutUser

class DoLogoutUser(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.doLogoutUser()
    }
}

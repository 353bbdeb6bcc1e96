/*
 * Holds a NavController and, when invoked with no arguments, calls navigateToSupportScreen on it.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

class NavigateToSupportScreenOther(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() = navController.navigateToSupportScreen()
}

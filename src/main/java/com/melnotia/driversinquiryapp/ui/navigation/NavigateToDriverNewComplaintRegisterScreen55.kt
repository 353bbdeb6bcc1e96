/*
 * Binds a NavController into a one-argument function that forwards each PassComplaintBaseData it
 * receives, as is, to navigateToDriverNewComplaintRegisterScreen on that controller.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.driver.navigation.navigateToDriverNewComplaintRegisterScreen

internal class NavigateToDriverNewComplaintRegisterScreen55(private val navController: NavController) :
    Function1<PassComplaintBaseData, Unit> {
    override fun invoke(it: PassComplaintBaseData) {
        navController.navigateToDriverNewComplaintRegisterScreen(it)
    }
}

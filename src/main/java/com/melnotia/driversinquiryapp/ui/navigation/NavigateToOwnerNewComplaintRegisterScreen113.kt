/*
 * Wraps a NavController as a one-argument function object, so calling it with a
 * PassComplaintBaseData hands that value unchanged to navigateToOwnerNewComplaintRegisterScreen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.owner.navigation.navigateToOwnerNewComplaintRegisterScreen

internal class NavigateToOwnerNewComplaintRegisterScreen113(private val navController: NavController) : (PassComplaintBaseData) -> Unit {
    override fun invoke(passData: PassComplaintBaseData) {
        navController.navigateToOwnerNewComplaintRegisterScreen(passData)
    }
}

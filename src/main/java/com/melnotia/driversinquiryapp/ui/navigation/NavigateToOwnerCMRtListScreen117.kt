/*
 * Lets the NavController be passed where an (Int, Int, String, String) -> Unit lambda is expected,
 * and passes all four arguments by position to the CMR list navigation extension.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.owner.navigation.navigateToOwnerCMRtListScreen

/**
 * Binds a NavController as a four-argument callback.
 */
internal class NavigateToOwnerCMRtListScreen117(private val receiver: NavController) :
    Function4<Int, Int, String, String, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: String, p4: String) {
        (receiver as NavController).navigateToOwnerCMRtListScreen(p1, p2, p3, p4)
    }
}

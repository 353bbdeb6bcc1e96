/*
 * Wraps a stored NavHostController as a no-argument function that opens the complaint list screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController
import com.melnotia.company.navigation.navigateToComplaintListScreen

internal class InitialNavGraphReference148(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavHostController).navigateToComplaintListScreen()
    }
}

/*
 * Wraps a stored NavController as a no-argument function that opens the app version info screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToAppVersionInfoScreen

internal class InitialNavGraphReference142(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavController).navigateToAppVersionInfoScreen()
    }
}

/*
 * Wraps a stored NavController as a no-argument function that opens the log-out dialog screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToLogOutDialogScreen

internal class InitialNavGraphReference146(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavController).navigateToLogOutDialogScreen()
    }
}

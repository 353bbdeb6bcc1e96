/*
 * Wraps a stored NavController as a no-argument function that opens the support screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSupportScreen

internal class InitialNavGraphReference141(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavController).navigateToSupportScreen()
    }
}

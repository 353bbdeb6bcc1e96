/*
 * Wraps a stored NavController as a no-argument function that opens the select-user-type screen.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.core.ui.navigation.navigateToSelectUserTypeScreen

internal class InitialNavGraphReference137(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavController).navigateToSelectUserTypeScreen()
    }
}

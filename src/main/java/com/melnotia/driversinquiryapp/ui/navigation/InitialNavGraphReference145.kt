/*
 * Wraps a stored NavHostController as a no-argument function that calls navigateUp and ignores
 * whether it succeeded.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class InitialNavGraphReference145(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}

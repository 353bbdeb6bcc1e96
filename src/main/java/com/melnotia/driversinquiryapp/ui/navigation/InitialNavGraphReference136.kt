/*
 * Wraps a stored NavHostController as a no-argument function that calls navigateUp and drops its
 * Boolean result.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class InitialNavGraphReference136(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}

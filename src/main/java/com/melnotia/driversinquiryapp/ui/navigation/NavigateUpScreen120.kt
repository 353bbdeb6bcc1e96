/*
 * Wraps a receiver as a () -> Unit that navigates up; a receiver that is not a NavHostController
 * throws ClassCastException when invoked.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class NavigateUpScreen120(private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}

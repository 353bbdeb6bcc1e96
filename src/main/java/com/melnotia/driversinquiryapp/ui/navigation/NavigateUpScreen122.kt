/*
 * Wraps a receiver typed as Any as a navigate-up callback; the NavHostController cast runs on each
 * call and throws ClassCastException for any other type.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavHostController

internal class NavigateUpScreen122(private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() {
        (receiver as NavHostController).navigateUp()
    }
}

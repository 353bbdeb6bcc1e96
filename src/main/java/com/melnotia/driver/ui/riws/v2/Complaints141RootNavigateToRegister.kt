/*
 * Adapts a navigation callback into a no-argument function that forwards every call directly to
 * it.
 */
package com.melnotia.driver.ui.riws.v2

internal class Complaints141RootNavigateToRegister(private val navigateToComplaints141RegisterScreen: () -> Unit) :
    Function0<Unit> {


    override fun invoke() = navigate()

    private fun navigate() {
        navigateToComplaints141RegisterScreen()
    }
}

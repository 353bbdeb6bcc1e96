/*
 * Private () -> Unit whose invoke just calls the stored navigation lambda once.
 */
package com.melnotia.core.ui

private class DriverLoginByPhoneNumberClick (
    private val navigateToDriverLoginByPhoneNumberScreen : () -> Unit
) : () -> Unit {

    override fun invoke() {
        navigateToDriverLoginByPhoneNumberScreen()
    }
}

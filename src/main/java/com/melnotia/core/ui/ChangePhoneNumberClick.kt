/*
 * Private function object whose each invoke calls the wrapped navigation lambda once.
 */
package com.melnotia.core.ui

private class ChangePhoneNumberClick(
    private val onNavigateChangePhoneNumber: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onNavigateChangePhoneNumber()
    }
}

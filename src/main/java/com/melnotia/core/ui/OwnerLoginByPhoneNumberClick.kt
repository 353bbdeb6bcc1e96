/*
 * Wraps a navigation lambda in a private class typed as () -> Unit, forwarding each call.
 */
package com.melnotia.core.ui

private class OwnerLoginByPhoneNumberClick(
    private val navigateOwnerLoginByPhoneNumberScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateOwnerLoginByPhoneNumberScreen()
    }
}

/*
 * Implements () -> Unit, so instances work as plain callbacks that run the navigation lambda.
 */
package com.melnotia.core.ui

private class CompanyOwnerLoginByPhoneNumberClick(
    private val navigateCompanyOwnerLoginByPhoneNumberScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateCompanyOwnerLoginByPhoneNumberScreen()
    }
}

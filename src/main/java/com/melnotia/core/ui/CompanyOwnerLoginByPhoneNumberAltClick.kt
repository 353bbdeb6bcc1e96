/*
 * Private function object that runs the constructor's navigation lambda on each invoke.
 */
package com.melnotia.core.ui

private class CompanyOwnerLoginByPhoneNumberAltClick(
    private val navigateCompanyOwnerLoginByPhoneNumberScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navigateCompanyOwnerLoginByPhoneNumberScreen()
    }
}

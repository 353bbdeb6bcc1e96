/*
 * Calls the driver-type visibility callback with true each time it is invoked.
 */
package com.melnotia.driver.ui.riws.v2

internal class ShowDriverTypeAction(
    private val visibleDriverType: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        visibleDriverType(true)
    }
}

/*
 * Ignores driver-type text changes; invoking it with any string does nothing.
 */
package com.melnotia.driver.ui.riws.v2

internal object DriverTypeTextChangeHandler : (String) -> Unit {
    override fun invoke(string: String) {}
}

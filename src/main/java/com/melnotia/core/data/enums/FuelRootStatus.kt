/*
 * Two states, BOLDataLoading and StartRoute, with no attached values or behaviour.
 */
package com.melnotia.core.data.enums

enum class FuelRootStatus {
    BOLDataLoading,
    StartRoute
}

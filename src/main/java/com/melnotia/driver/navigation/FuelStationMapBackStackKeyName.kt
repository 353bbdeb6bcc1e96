/*
 * Six enum constants naming keys for station map back-stack values.
 */
package com.melnotia.driver.navigation

enum class FuelStationMapBackStackKeyName {
    reasonType,
    description,
    fuelstations,
    lastRoute,
    senderTerminal,
    receiverTerminal,
}

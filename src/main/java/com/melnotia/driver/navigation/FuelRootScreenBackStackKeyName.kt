/*
 * Single enum constant, latestBillOfLadings, naming a root screen back-stack key.
 */
package com.melnotia.driver.navigation

enum class FuelRootScreenBackStackKeyName {
    latestBillOfLadings,
}

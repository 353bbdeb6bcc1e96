/*
 * Holds string route names as compile-time constants, and each value must stay distinct so that no
 * two routes share a name.
 */
package com.melnotia.driver.navigation

/**
 * Driver-specific navigation destinations for fuel.
 */
object DriverNavigationDestinations {
    const val DRIVER_FUEL_STATION_MAP = "driver_fuel_station_map"
    const val DRIVER_FUEL_STATION_LIST = "driver_fuel_station_list"
    const val DRIVER_FUEL_ROOT = "driver_fuel_root"

}

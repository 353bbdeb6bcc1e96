/*
 * Holds a single latitude and longitude pair as non-null doubles.
 */
package com.melnotia.core.network.postModel.driver

data class Locations(
    val Latitude: Double,
    val Longitude: Double
)

/*
 * Holds one coordinate pair as plain doubles, longitude before latitude.
 */
package com.melnotia.core.network.postModel.driver

data class PostUserLocation(
        val Longitude:Double,
        val Latitude:Double
)

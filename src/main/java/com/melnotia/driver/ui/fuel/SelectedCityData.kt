/*
 * Holds a picked city's id, names, coordinates and destination flag (default false), parcelable so
 * it can pass between Android components.
 */
package com.melnotia.driver.ui.fuel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCityData(
    val id: String,
    val name: String,
    val provinceName: String,
    val isDestination: Boolean = false,
    val latitude: Double,
    val longitude: Double
) : Parcelable

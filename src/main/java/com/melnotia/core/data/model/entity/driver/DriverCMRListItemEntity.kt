/*
 * Holds one driver CMR list row as an immutable value that kotlinx.serialization can decode and
 * Android can pass between components as a Parcelable.
 */
package com.melnotia.core.data.model.entity.driver

import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any field still decodes. Nothing keeps month
 * and monthName, or plaque and its split parts, consistent. signDate alone is a
 * JalaliFormattedTime, so both annotations rely on that type supporting them.
 */
@Parcelize
@Serializable
data class DriverCMRListItemEntity(
    val trackingCode: String? = null,
    val packingName: String? = null,
    val destinationCountry: String? = null,
    val destinationCity: String? = null,
    val originCity: String? = null,
    val firstDriverPassport: String? = null,
    val cost: String? = null,
    val month: Int? = null,
    val companyName: String? = null,
    val totalWeight: Int? = null,
    val year: Int? = null,
    val firstDriverFamily: String? = null,
    val originCountry: String? = null,
    val firstDriverName: String? = null,
    val firstDriverNationalCode: String? = null,
    val monthName: String? = null,
    val companyId: String? = null,
    val signDateOrigin: String? = null,
    val plaque: String? = null,
    val plaque1: String? = null,
    val plaque2: String? = null,
    val plaque3: String? = null,
    val plaqueSerial: String? = null,
    val signDate: JalaliFormattedTime? = null
) : Parcelable

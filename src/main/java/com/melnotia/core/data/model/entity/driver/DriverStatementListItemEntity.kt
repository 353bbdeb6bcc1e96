/*
 * Holds one driver statement row as an immutable value that kotlinx.serialization can encode and
 * decode, and that Parcelize lets Android pass between components.
 */
package com.melnotia.core.data.model.entity.driver

import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Distance, fare and passenger count are kept as strings, while only month and year are Int. The
 * nullable company and plaque fields default to null, so input that leaves them out still decodes.
 */
@Serializable
@Parcelize
data class DriverStatementListItemEntity(
    val sourceCode: String,
    val distance: String,
    val destinationCode: String,
    val issueDate: String,
    val sourceName: String,
    val numberOfPassengers: String,
    val fare: String,
    val month: Int,
    val year: Int,
    val destinationName: String,
    val trackingCode: String,
    val companyName: String? = null,
    val companyId: String? = null,
    val issueGregorianDate: String,
    val plaque: String? = null,
    val plaque1: String? = null,
    val plaque2: String? = null,
    val plaque3: String? = null,
    val plaqueSerial: String? = null,
    val issuePersianDate: JalaliFormattedTime,
) : Parcelable

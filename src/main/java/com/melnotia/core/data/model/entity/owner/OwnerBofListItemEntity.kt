/*
 * Holds one owner list row as an immutable value that kotlinx.serialization can encode and decode,
 * and that Android can pass between components as a Parcelable.
 */
package com.melnotia.core.data.model.entity.owner

import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When decoding, only the four fields with a null default may be absent; any other missing field,
 * even a nullable one, makes kotlinx.serialization throw.
 */
@Parcelize
@Serializable
data class OwnerBofListItemEntity(
    val driverFirstName: String?,
    val driverLastName: String?,
    val sourceCode: String?,
    val productName: String?,
    val destinationCode: String?,
    val issueDate: String?,
    val sourceName: String?,
    val productId: String?,
    val productGroupName: String?,
    val fare: String?,
    val month: Int,
    val year: Int,
    val destinationName: String?,
    val trackingCode: String,
    val issueGregorianDate: String?,
    val totalCost: String?,
    val companyCommission: String,
    val companyName: String? = null,
    val companyId: String? = null,
    val issuePersianDate: JalaliFormattedTime,
    val bolSerialNumber: String? = null,
    val bolNumber: String? = null
): Parcelable

/*
 * Holds one driver penalty record that can be decoded with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.melnotia.core.data.model.entity.driver

import android.os.Parcelable
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 * numberOfCancellationMonths is a String, so callers must parse it before using it as a number.
 */
@Suppress("MemberVisibilityCanBePrivate")
@Serializable
@Parcelize
data class DriverPenaltiesListItemEntity(
    val penaltyCode: Int? = null,
    val objectId: String? = null,
    val penaltyName: String? = null,
    val accDateTime: JalaliFormattedTime? = null,
    val title: String? = null,
    val updatedDateTime: JalaliFormattedTime? = null,
    val provinceCode: Int? = null,
    val registeredDateTime: JalaliFormattedTime? = null,
    val verdictCode: Int? = null,
    val createdDateTime: JalaliFormattedTime? = null,
    val smartCardNumber: String? = null,
    val verdictTypeName: String? = null,
    val verdictTypeTitle: String? = null,
    val numberOfCancellationMonths: String? = null
) : Parcelable

/*
 * Immutable per-month record with an event count that can be passed between Android components as
 * a Parcelable and encoded with kotlinx.serialization.
 */
package com.melnotia.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DocumentMonthModel(
    val yearOfMonth: Int,
    val monthName: String,
    val monthNumber: Int,
    val eventCount: Int,
    val index: String = ""
) : Parcelable

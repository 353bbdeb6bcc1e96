/*
 * Per-year record that nests its month models, so the months are parcelled and serialized along
 * with it; index defaults to -1 when not given.
 */
package com.melnotia.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DocumentYearModel(
    val year: Int,
    val eventCount: Int,
    val months: List<DocumentMonthModel>,
    val index: Int = -1
) : Parcelable

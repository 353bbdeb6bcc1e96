/*
 * Holds one month's count and display name, parcelable for passing between Android components.
 */
package com.melnotia.core.data.model.entity.owner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerStatementCalendarItemEntity(
    val month: Int,
    val year: Int,
    val count: Int,
    val monthName: String
):Parcelable

/*
 * Holds an optional title, null by default, that can be serialized with kotlinx.serialization and
 * passed as an Android Parcelable.
 */
package com.melnotia.core.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VotesEntity(
    val title: String? = null
) : Parcelable

/*
 * Holds a tracking code, its expiration date-time and the requested province name, all as plain
 * strings.
 */
package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize lets it travel in Android bundles, and Serializable lets kotlinx.serialization encode
 * it.
 */
@Parcelize
@Serializable
data class GoodDistributionTrackingCode(
    val trackingCode:String,
    val expirationDateTime:String,
    val requestedProvinceName:String,
):Parcelable

/*
 * Holds one good distribution request as an immutable value that kotlinx.serialization can encode
 * and decode and Android can pass inside a Parcel or Bundle.
 */
package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcelable

import com.melnotia.core.utils.persianDate.JalaliFormattedTime

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every constructor property defaults to null except unitCategoryDisplayName, which has no
 * default, so callers must always supply it, and decoding input that lacks that key fails instead
 * of yielding null.
 */
@Parcelize
@Serializable
data class GoodDistributionRequestsItemEntity(
    val status: Int? = null,
    val goodId: String? = null,
    val requestedProvinceName: String? = null,
    val requestedProvinceId: String? = null,
    val expirationDateTime: JalaliFormattedTime? = null,
    val isCancelled: Boolean? = null,
    val quantity: Int? = null,
    val statusDisplayName: String? = null,
    val statusName: String? = null,
    val unitName: String? = null,
    val requestedProvinceCode: String? = null,
    val isMainUnit: Boolean? = null,
    val unitCategoryName: String? = null,
    val unitCategoryDisplayName: String,
    val unitId: String? = null,
    val countPerMainUnit: String? = null,
    val goodCode: String? = null,
    val id: String? = null,
    val trackingCode: String? = null,
    val unitCategory: Int? = null,
    val goodName: String? = null
):Parcelable

package com.melnotia.core.data.model.entity.owner.goodDistribution

import android.os.Parcelable
import com.melnotia.core.data.enums.GoodStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * @Serializable
 * This annotation indicates that instances of this class can be serialized and
 * deserialized using the Kotlin Serialization library [kotlinx.serialization].
 * Without this annotation, the library cannot process this class automatically.
 */

@Serializable
@Parcelize
data class GoodDistributionsItemEntity(
    val goodId: String? = null,
    val status: GoodStatus? = null,
    val eligibilityId: String? = null,
    val statusDisplayName: String? = null,
    val statusName: String? = null,
    val id: String,
    val goodDistributionRequests: List<GoodDistributionRequestsItemEntity>,
    val name: String,
    val quantity: Int,
    val expirationPeriodInHours: Int,
    val goodName: String,
    val goodCode: String? = null,
    val unitId: String? = null,
    val isMainUnit: Boolean? = null,
    val unitName: String,
    val countPerMainUnit: String? = null,
    val unitCategory: Int? = null,
    val unitCategoryName: String? = null,
    val unitCategoryDisplayName: String,
) : Parcelable

package com.melnotia.core.data.model.entity.owner.vehicle

import kotlinx.serialization.Serializable

/** Latest inspection data of a vehicle. */
@Serializable
data class LatestInspectionEntity(
    val issuedAt: String? = null,
    val issuedAtPersian: String? = null,
    val expiresAt: String? = null,
    val expiresAtPersian: String? = null,
    val provinceName: String? = null,
    val inspectionName: String? = null,
    val inspectionCode: String? = null,
    val result: String? = null,
    val isValid: Boolean? = null,
)

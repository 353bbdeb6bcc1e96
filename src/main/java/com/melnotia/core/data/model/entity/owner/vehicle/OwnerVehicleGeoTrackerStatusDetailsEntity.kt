/*
 * Holds one vehicle's geo-tracker status details as an immutable value: tracker identity, provider
 * contacts, alert, timestamps, plate and transit fields, plus a nested latest inspection entity.
 */
package com.melnotia.core.data.model.entity.owner.vehicle

/**
 * Every property has a default (id 0, the rest null), so an instance can be built with no
 * arguments; the generated equality and copy cover all properties, including latestInspection.
 */
data class OwnerVehicleGeoTrackerStatusDetailsEntity(
    val id: Long = 0,
    val createdDateTimePersian: String? = null,
    val createdDateTimeGeorgian: String? = null,
    val lastRecordedAt: String? = null,
    val lastRecordedAtPersian: String? = null,
    val firstReceivedAt: String? = null,
    val firstReceivedAtPersian: String? = null,
    val status: String? = null,
    val message: String? = null,
    val isActive: Boolean? = null,
    val iMEI: String? = null,
    val providerName: String? = null,
    val providerPhone: String? = null,
    val providerWebsite: String? = null,
    val alertCode: Int? = null,
    val alertMessage: String? = null,
    val latestInspection: LatestInspectionEntity? = null,
    val displayMessage: String? = null,
    val plaque1: String? = null,
    val plaque3: String? = null,
    val plaque2: String? = null,
    val serial: String? = null,
    val transitNumber: String? = null,
)

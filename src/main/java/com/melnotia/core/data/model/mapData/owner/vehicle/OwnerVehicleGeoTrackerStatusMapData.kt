/*
 * Maps a geo-tracker status response and its optional latest inspection into entities, keeping
 * each raw server timestamp and adding a Jalali display string built by
 * PersianDateUtils.serverDateTimeToJalali. Server times render as full date and day title
 * separated by a space, while the creation stamp renders as full date, a dash, then time. The
 * status mapper reaches the inspection mapper through a safe call, so a missing inspection stays
 * null in the entity.
 */
package com.melnotia.core.data.model.mapData.owner.vehicle

import com.melnotia.core.data.model.entity.owner.vehicle.LatestInspectionEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleGeoTrackerStatusDetailsEntity
import com.melnotia.core.network.model.owner.vehicle.LatestInspection
import com.melnotia.core.network.model.owner.vehicle.ResponseGeoTrackerStatusDetails
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * getCurrentDateTime is called twice, once for the Georgian field and once feeding the Persian
 * one, so the two created values come from separate clock reads.
 */
fun ResponseGeoTrackerStatusDetails.ResponseGeoTrackerStatusDetails(
): OwnerVehicleGeoTrackerStatusDetailsEntity {

    // The created fields hold the device's current time when mapping runs, not a time sent by the
    // server.
    return OwnerVehicleGeoTrackerStatusDetailsEntity(
        createdDateTimeGeorgian = PersianDateUtils.getCurrentDateTime(),
        lastRecordedAt = this.lastRecordedAt,
        lastRecordedAtPersian = PersianDateUtils.serverDateTimeToJalali(serverDateTime = this.lastRecordedAt)
            .run{
                "$jalaliFullDate $jalaliDayTitle"
            },
        firstReceivedAt = this.firstReceivedAt,
        firstReceivedAtPersian = PersianDateUtils.serverDateTimeToJalali(serverDateTime = this.firstReceivedAt)
            .run{
                "$jalaliFullDate $jalaliDayTitle"
            },
        status = this.status,
        message = this.message,
        displayMessage = this.displayMessage,
        isActive = this.isActive,
        providerName = this.providerName,
        providerPhone = this.providerPhone,
        providerWebsite = this.providerWebsite,
        iMEI = this.iMEI,
        alertCode = this.alertCode,
        alertMessage = this.alertMessage,
        latestInspection = this.latestInspection?.LatestInspection(),
        createdDateTimePersian = PersianDateUtils.serverDateTimeToJalali(serverDateTime = PersianDateUtils.getCurrentDateTime()).run{ "$jalaliFullDate - $jalaliTime"},
        plaque1 = plaque1,
        plaque2 = plaque2,
        plaque3 = plaque3,
        serial = serial,
        transitNumber = transitNumber,
    )

}

/**
 * Both inspection timestamps keep their raw server value and also gain a Jalali form as full date
 * followed by day title; the province, inspection name and code, result and isValid are copied
 * unchanged.
 */
fun LatestInspection.LatestInspection(
): LatestInspectionEntity = LatestInspectionEntity(
    issuedAt = this.issuedAt,
    issuedAtPersian = PersianDateUtils.serverDateTimeToJalali(serverDateTime = this.issuedAt).run { "$jalaliFullDate $jalaliDayTitle" },
    expiresAt = this.expiresAt,
    expiresAtPersian = PersianDateUtils.serverDateTimeToJalali(this.expiresAt).run { "$jalaliFullDate $jalaliDayTitle" },
    provinceName = this.provinceName,
    inspectionName = this.inspectionName,
    inspectionCode = this.inspectionCode,
    result = this.result,
    isValid = this.isValid
)

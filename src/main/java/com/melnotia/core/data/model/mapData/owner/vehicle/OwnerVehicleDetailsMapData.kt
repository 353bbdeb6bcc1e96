/*
 * Converts a network owner-vehicle details response into OwnerVehicleDetailsEntity, copying most
 * fields one to one. There are two conversions: the integer vehicle type goes through
 * VehicleType.fromInt, and the technical inspection expiration string is parsed as a Jalali year,
 * month and day, then turned into a JalaliFormattedTime.
 */
package com.melnotia.core.data.model.mapData.owner.vehicle

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehicleDetailsEntity
import com.melnotia.core.network.model.owner.ResponseOwnerVehiclesDetails
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * A null expiration string leaves technicalInspectionValidationDate null, because the parse runs
 * through a safe-call run block.
 */
fun ResponseOwnerVehiclesDetails.ResponseOwnerVehiclesDetails(
): OwnerVehicleDetailsEntity = OwnerVehicleDetailsEntity(
    status = this.status,
    ownerLastName = this.ownerLastName,
    typeName = this.typeName,
    plateNumber = this.plateNumber,
    madeYear = this.madeYear,
    technicalInspectionValidationDate = this.technicalInspectionExpirationDate?.run {
        // Expected form: yyyyMMdd (Jalali)
        val yearAndRest = chunked(4)
        // For 14021225, chunked(4) gives [1402, 1225], so jy is 1402; only the first two chunks
        // are read, so characters past the eighth are ignored.
        val jy = yearAndRest[0].toInt()
        // 1225 splits into [12, 25], giving month 12 and day 25; a second chunk under three
        // characters has no day part and the index throws, and non-digit text makes toInt throw.
        val monthAndDay = yearAndRest[1].chunked(2)
        val jm = monthAndDay[0].toInt()
        val jd = monthAndDay[1].toInt()
        val dateSlash = split("-")
        val persianDate = PersianDate()
        val initPersianDate = PersianDateFormat("Y/m/d")
        persianDate.initJalaliDate(jy, jm, jd)
        // day is the day-of-month number, name is the month name, and persianDateDayName is the
        // date formatted with the Y/m/d pattern.
        JalaliFormattedTime(
            day = persianDate.shDay.toString(),
            name = persianDate.monthName,
            persianDateDayName = initPersianDate.format(persianDate)
        )
    },
    vehicleType = VehicleType.fromInt(this.vehicleType),
    freighterVehicleType = this.freighterVehicleType,
    plateSerial = this.plateSerial,
    system = this.system,
    smartCardNumber = this.smartCardNumber,
    ownerNationalCode = this.ownerNationalCode,
    type = this.type,
    ownerType = this.ownerType,
    ownerFirstName = this.ownerFirstName,
    plateNumber3 = this.plateNumber3,
    passengerVehicleType = this.passengerVehicleType,
    plateNumber2 = this.plateNumber2,
    plateNumber1= this.plateNumber1,
    systemName = this.systemName,
    vin = this.vin
)

/*
 * Converts a CMR list response item into its entity, copying every field and reshaping the sign
 * date. The raw signDate, a hyphen-separated Jalali date, is stored as signDateOrigin; it is also
 * parsed into a PersianDate whose day number, month name and "Y/m/d" formatted text fill a
 * JalaliFormattedTime.
 */
package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.network.model.driver.ResponseDriverCmrListItem
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * Every field is copied; the raw signDate goes to signDateOrigin, and signDate is built from it.
 */
fun ResponseDriverCmrListItem.asEntity(): DriverCMRListItemEntity {
    // signDate must have at least three hyphen-separated integer parts (year, month, day), or the
    // indexing or toInt below throws; for example, "1402-05-17" gives 1402, 5 and 17.
    val arrayDate = signDate.split("-")
    val persianDate = PersianDate()
    val persianDateFormat = PersianDateFormat("Y/m/d")
    // Must run before shDay, monthName or format are read in the entity below.
    persianDate.initJalaliDate(arrayDate[0].toInt(), arrayDate[1].toInt(), arrayDate[2].toInt())

    return DriverCMRListItemEntity(
            trackingCode = trackingCode,
            packingName = packingName,
            destinationCountry = destinationCountry,
            destinationCity = destinationCity,
            originCity = originCity,
            firstDriverPassport = firstDriverPassport,
            cost = cost,
            month = month,
            companyName = companyName,
            totalWeight = totalWeight,
            year = year,
            firstDriverFamily = firstDriverFamily,
            originCountry = originCountry,
            firstDriverName = firstDriverName,
            firstDriverNationalCode = firstDriverNationalCode,
            monthName = monthName,
            companyId = companyId,
            signDateOrigin = signDate,
            plaque = plaque,
            plaque1 = plaque1,
            plaque2 = plaque2,
            plaque3 = plaque3,
            plaqueSerial = plaqueSerial,
            signDate = JalaliFormattedTime(
                    day = persianDate.shDay.toString(),
                    name = persianDate.monthName,
                    persianDateDayName = persianDateFormat.format(persianDate)

            )
    )
}

/*
 * Converts a network CMR list item to its entity, copying most fields by name and parsing the sign
 * date into a Jalali display form.
 */
package com.melnotia.core.data.model.mapData.owner

import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.network.model.owner.ResponseOwnerCmrListItem
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

fun ResponseOwnerCmrListItem.asEntity(): OwnerCMRListItemEntity {

    var jalaliFormattedTime: JalaliFormattedTime? = null
    // Stays null when signDate is null. The text is read as eight digits: "14020315" splits into
    // "1402" and "0315", then "03" and "15", which gives year 1402, month 3, day 15.
    signDate?.let {
        val yearInDate = it.chunked(4)
        val year = yearInDate[0].toInt()
        val monthDay = yearInDate[1].chunked(2)
        val month = monthDay[0].toInt()
        val day = monthDay[1].toInt()
        val jalaliDateInString = it.split("-")
        val datePersian = PersianDate()
        val pdformater = PersianDateFormat("Y/m/d")
        // These parts are set as a Jalali date directly, with no Gregorian conversion; the object
        // then supplies the day of month, the month name and a Y/m/d string.
        datePersian.initJalaliDate(year, month, day)

        jalaliFormattedTime = JalaliFormattedTime(
            day = datePersian.shDay.toString(),
            name = datePersian.monthName,

            persianDateDayName = pdformater.format(datePersian),

            )
    }

    // signDateOrigin keeps the raw signGregorianDate, while signDate holds the parsed form or
    // null.
    return OwnerCMRListItemEntity(
        driverFirstName = driverFirstName,
        driverLastName = driverLastName,
        hsCode = hsCode,
        originCountry = originCountry,
        goodDescription = goodDescription,
        cmrId = cmrId,
        cost = cost,
        month = month,
        companyName = companyName,
        totalWeight = totalWeight,
        year = year,
        destinationCountry = destinationCountry,
        monthName = monthName,
        signDateOrigin = signGregorianDate,
        companyId = companyId,
        signDate = jalaliFormattedTime,
        originCity = originCity,
        destinationCity = destinationCity,
        trackingCode = trackingCode
    )
}

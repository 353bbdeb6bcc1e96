/*
 * Converts a driver profile response into its entity, copying each field and adding three expiry
 * flags. The salamat, license and smart-card validity dates, Jalali "y/m/d" strings, are kept as
 * received, and each is passed to checkDateIsValid, which converts it to a Gregorian date in the
 * server's format and returns PersianDateUtils.isDateBeforeCurrent for it; a null date yields
 * false.
 */
package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverProfileEntity
import com.melnotia.core.network.model.driver.ResponseDriverProfile
import com.melnotia.core.utils.persianDate.PersianDateUtils
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

/**
 * The three validity dates are kept as received. Each one also feeds checkDateIsValid, which sets
 * the matching IsExpire flag.
 */
fun ResponseDriverProfile.asEntity(): DriverProfileEntity = DriverProfileEntity(
        cityCode = cityCode,
        licenseNumber = licenseNumber,
        insuranceNumber = insuranceNumber,
        isActive = isActive,
        educationCode = educationCode,
        smartCardNumber = smartCardNumber,
        licenseType = licenseType,
        salamatCode = salamatCode,
        nationalCode = nationalCode,
        driverType = driverType,
        dateOfBirth = dateOfBirth,
        isMobileOwner = isMobileOwner,
        firstName = firstName,
        issueDate = issueDate,
        smartCardStatus = smartCardStatus,
        cityName = cityName,
        documentNumber = documentNumber,
        passportNumber = passportNumber,
        lastName = lastName,
        provinceCode = provinceCode,
        branchCode = branchCode,
        fatherName = fatherName,
        identityNumber = identityNumber,
        provinceName = provinceName,
        educationName = educationName,
        cardReceivePlaceName = cardReceivePlaceName,
        confirmStatus = confirmStatus,
        numberOfServices = numberOfServices,
        distance = distance,
        numberOfCMR = numberOfCMR,
        cardReceivePlaceCode = cardReceivePlaceCode,
        salamatValidityDate = salamatValidityDate,
        licenseValidityDate = licenseValidityDate,
        smartCardValidityDate = smartCardValidityDate,
        salamatIsExpire = checkDateIsValid(salamatValidityDate),
        licenseIsExpire = checkDateIsValid(licenseValidityDate),
        smartCardIsExpire = checkDateIsValid(smartCardValidityDate)
)


/**
 * Parsing throws on a non-null date without three slash-separated integer parts. For example,
 * "1402/5/17" becomes Jalali year 1402, month 5, day 17, then Gregorian "2023/8/8" (the parts are
 * not zero-padded), then the server-format string that the comparison reads.
 */
fun checkDateIsValid(inputDate: String?): Boolean {

    var gregorianDate: String? = null
    // A missing date skips conversion and ends at the false below, so its IsExpire flag is false.
    if (inputDate != null) {
        // Jalali "y/m/d" to Gregorian, then to the server date format
        val arrayDate = inputDate.split("/")
        val persianDate = PersianDate()
        persianDate.initJalaliDate(arrayDate[0].toInt(), arrayDate[1].toInt(), arrayDate[2].toInt())

        gregorianDate = persianDate.grgYear.toString() + "/" + persianDate.grgMonth + "/" + persianDate.grgDay
        // Reads the unpadded text with "yyyy/MM/dd" and rewrites it in the pattern that
        // isDateBeforeCurrent is given.
        val gregorianDateUtc = PersianDateUtils.convertEachOtherSimpleDateFormat(gregorianDate, "yyyy/MM/dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        Timber.d("inputDate $inputDate gregorianDate $gregorianDate date $gregorianDateUtc")
        return PersianDateUtils.isDateBeforeCurrent(gregorianDateUtc)
    }
    return false
}

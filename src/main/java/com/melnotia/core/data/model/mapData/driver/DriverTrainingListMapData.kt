package com.melnotia.core.data.model.mapData.driver

import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity
import com.melnotia.core.network.model.driver.ResponseTrainingListItem
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * startGregorianDate is kept raw and is also converted with serverDateTimeToJalali into
 * startPersianDate. startDate is copied as received, without conversion.
 */
fun ResponseTrainingListItem.asEntity(): DriverTrainingListItemEntity {
    return DriverTrainingListItemEntity(
        nationalId = nationalId,
        academyName = academyName,
        courseName = courseName,
        startDate = startDate,
        id = id,
        lessonName = lessonName,
        studentFirstName = studentFirstName,
        studentLastName = studentLastName,
        teacherName = teacherName,
        startGregorianDate = startGregorianDate,
        startPersianDate = PersianDateUtils.serverDateTimeToJalali(startGregorianDate)
    )
}

/*
 * Describes one driver-training list row that can be passed between Android components as a
 * Parcelable and decoded with kotlinx.serialization.
 */
package com.melnotia.core.data.model.entity.driver

import android.os.Parcelable

import com.melnotia.core.utils.persianDate.JalaliFormattedTime

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding tolerates missing fields; the start date is held
 * both as plain strings and as a JalaliFormattedTime.
 */
@Parcelize
@Serializable
data class DriverTrainingListItemEntity(
    val courseName: String? = null,
    val startDate: String? = null,
    val studentFirstName: String? = null,
    val studentLastName: String? = null,
    val nationalId: String? = null,
    val academyName: String? = null,
    val id: String? = null,
    val lessonName: String? = null,
    val teacherName: String? = null,
    val startGregorianDate: String? = null,
    val startPersianDate: JalaliFormattedTime? = null,
) : Parcelable

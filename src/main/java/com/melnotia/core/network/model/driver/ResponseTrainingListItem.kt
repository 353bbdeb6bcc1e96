package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a training list item.
 * This class holds information about a specific training item.
 *
 * @property courseName The name of the training course.
 * @property startDate The start date of the training.
 * @property studentFirstName The first name of the student.
 * @property studentLastName The last name of the student.
 * @property nationalId The national ID of the student.
 * @property academyName The name of the academy.
 * @property id The ID of the item.
 * @property lessonName The name of the lesson.
 * @property teacherName The name of the teacher.
 * @property startGregorianDate The start date in the Gregorian calendar.
 */
@JsonClass(generateAdapter = true)
data class ResponseTrainingListItem(
    @Json(name = "CourseName")
    val courseName: String? = null,

    @Json(name = "StartDate")
    val startDate: String? = null,

    @Json(name = "StudentFirstName")
    val studentFirstName: String? = null,

    @Json(name = "StudentLastName")
    val studentLastName: String? = null,

    @Json(name = "NationalId")
    val nationalId: String? = null,

    @Json(name = "AcademyName")
    val academyName: String? = null,

    @Json(name = "Id")
    val id: String? = null,

    @Json(name = "LessonName")
    val lessonName: String? = null,

    @Json(name = "TeacherName")
    val teacherName: String? = null,

    @Json(name = "StartGregorianDate")
    val startGregorianDate: String? = null
)

/*
 * Reads and writes the JSON form of ResponseTrainingListItem, whose ten fields are nullable
 * strings defaulting to null. One shared String? adapter handles every field. fromJson stores each
 * matched value in a local and clears that key's bit in a mask. When the object ends, the mask
 * selects between the primary constructor and a defaults constructor found by reflection and
 * cached in constructorRef. toJson emits all ten keys in options order.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseTrainingListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseTrainingListItem>() {
    /**
     * A key's index here is both its branch number in fromJson and its bit position in mask0:
     * CourseName is index 0 and bit 1, StartGregorianDate is index 9 and bit 512. Matching is
     * exact, so a key with different casing goes to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CourseName", "StartDate",
            "StudentFirstName", "StudentLastName", "NationalId", "AcademyName", "Id", "LessonName",
            "TeacherName", "StartGregorianDate")

    /**
     * One instance serves all ten fields because each has the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "courseName")

    @Volatile
    private var constructorRef: Constructor<ResponseTrainingListItem>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ResponseTrainingListItem").append(')') }

    override fun fromJson(reader: JsonReader): ResponseTrainingListItem {
        var courseName: String? = null
        var startDate: String? = null
        var studentFirstName: String? = null
        var studentLastName: String? = null
        var nationalId: String? = null
        var academyName: String? = null
        var id: String? = null
        var lessonName: String? = null
        var teacherName: String? = null
        var startGregorianDate: String? = null
        // Every bit starts set, and reading a key clears its bit, so an explicit JSON null still
        // counts as present and is passed as null rather than as a default. A repeated key
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including nested objects or arrays, so the reader
                    // stays positioned at the next key.
                    reader.skipValue()
                }
                0 -> {
                    courseName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())}
                1 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())}
                2 -> {
                    studentFirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())}
                3 -> {
                    studentLastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())}
                4 -> {
                    nationalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())}
                5 -> {
                    academyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())}
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())}
                7 -> {
                    lessonName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())}
                8 -> {
                    teacherName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())}
                9 -> {
                    startGregorianDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())}
            } }
        reader.endObject()
        // -1024 is -1 with the ten low bits cleared, so it holds only when every key appeared. For
        // example, with only CourseName and Id present, the mask is -1 & ~1 & ~64 = -66. The other
        // eight bits remain set, so those parameters take their null defaults through the
        // constructor below.
        return if (mask0 == -1024) {
            ResponseTrainingListItem(
                courseName,
                startDate,
                studentFirstName,
                studentLastName,
                nationalId,
                academyName,
                id,
                lessonName,
                teacherName,
                startGregorianDate
            )
        } else {
            // Looks up the synthetic constructor taking the ten String parameters, the Int mask
            // and a DefaultConstructorMarker. The lookup is skipped once cached, and concurrent
            // first calls each store an equivalent result.
            val localConstructor: Constructor<ResponseTrainingListItem> = this.constructorRef ?:
                    ResponseTrainingListItem::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // null is passed for the marker; the mask alone tells the constructor which parameters
            // to replace with defaults.
            localConstructor.newInstance(
                courseName,
                startDate,
                studentFirstName,
                studentLastName,
                nationalId,
                academyName,
                id,
                lessonName,
                teacherName,
                startGregorianDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseTrainingListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order regardless of value; whether a null field's key
        // survives in the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CourseName")
        nullableStringAdapter.toJson(writer, value_.courseName)

        writer.name("StartDate")
        nullableStringAdapter.toJson(writer, value_.startDate)

        writer.name("StudentFirstName")
        nullableStringAdapter.toJson(writer, value_.studentFirstName)

        writer.name("StudentLastName")
        nullableStringAdapter.toJson(writer, value_.studentLastName)

        writer.name("NationalId")
        nullableStringAdapter.toJson(writer, value_.nationalId)

        writer.name("AcademyName")
        nullableStringAdapter.toJson(writer, value_.academyName)

        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("LessonName")
        nullableStringAdapter.toJson(writer, value_.lessonName)

        writer.name("TeacherName")
        nullableStringAdapter.toJson(writer, value_.teacherName)

        writer.name("StartGregorianDate")
        nullableStringAdapter.toJson(writer, value_.startGregorianDate)

        writer.endObject()
    }
}

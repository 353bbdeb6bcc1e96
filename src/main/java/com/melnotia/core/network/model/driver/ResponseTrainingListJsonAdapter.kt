/*
 * Converts ResponseTrainingList to and from a JSON object whose one key, "ResponseTrainingList",
 * holds an array of ResponseTrainingListItem. Reading walks the object's keys, hands the array to
 * a list adapter taken from the Moshi instance at construction, and skips any other key. The
 * result is built only after endObject, so a key that is null or absent throws instead of
 * producing an object. Writing produces the same one-key shape, and a null top-level value is
 * rejected.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseTrainingListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseTrainingList>() {

    /**
     * Matching is case-sensitive, so a key such as "responseTrainingList" gets index -1 and is
     * skipped, not read.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("ResponseTrainingList")

    /**
     * The list adapter is looked up once here and reused for every read and write.
     */
    private val listOfNullableResponseTrainingListItemAdapter:
            JsonAdapter<List<ResponseTrainingListItem>> =
            moshi.adapter(
                Types.newParameterizedType(List::class.java,
                        ResponseTrainingListItem::class.java),
                emptySet(), "responseTrainingList")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ResponseTrainingList").append(')') }

    override fun fromJson(reader: JsonReader): ResponseTrainingList {
        reader.beginObject()
        var responseTrainingList: List<ResponseTrainingListItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, at the key; a key that never appears is caught
                // after the loop instead.
                0 -> responseTrainingList =
                        listOfNullableResponseTrainingListItemAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("responseTrainingList",
                                        "ResponseTrainingList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key occurred more than once, the last value read wins, because each match
        // overwrites the local.
        return ResponseTrainingList(
                responseTrainingList = responseTrainingList ?:
                        throw Util.missingProperty("responseTrainingList", "ResponseTrainingList", reader)
        )
    }

    /**
     * The trailing underscore keeps the parameter name clear of other names.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseTrainingList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ResponseTrainingList")
        listOfNullableResponseTrainingListItemAdapter.toJson(writer, value_.responseTrainingList)
        writer.endObject()
    }
}

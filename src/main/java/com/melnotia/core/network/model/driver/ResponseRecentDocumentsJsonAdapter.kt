/*
 * Converts between a JSON object with the keys StatementDetails, CMRDetails and BillDetails and a
 * ResponseRecentDocuments. It hands each value to a nullable adapter built from the supplied
 * Moshi. fromJson records in a bit mask which keys appeared. It then calls either the primary
 * constructor or, if any key was absent, a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the same three keys in a fixed order.
 */
package com.melnotia.core.network.model.driver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseRecentDocumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRecentDocuments>() {
    /**
     * selectName returns a matched key's position in this list, so this order must stay aligned
     * with branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StatementDetails", "CMRDetails",
            "BillDetails")

    private val nullableResponseRecentStatementDetailsAdapter: JsonAdapter<ResponseRecentStatementDetails?>
            = moshi.adapter(ResponseRecentStatementDetails::class.java, emptySet(),
            "responseRecentStatementDetails")

    private val nullableResponseRecentCMRDetailsAdapter: JsonAdapter<ResponseRecentCMRDetails?> =
            moshi.adapter(ResponseRecentCMRDetails::class.java, emptySet(), "responseRecentCMRDetails")

    private val nullableResponseRecentBOFDetailsAdapter: JsonAdapter<ResponseRecentBOFDetails?> =
            moshi.adapter(ResponseRecentBOFDetails::class.java, emptySet(),
            "responseRecentBOFDetails")

    @Volatile
    private var constructorRef: Constructor<ResponseRecentDocuments>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ResponseRecentDocuments").append(')') }

    override fun fromJson(reader: JsonReader): ResponseRecentDocuments {
        var responseRecentStatementDetails: ResponseRecentStatementDetails? = null
        var responseRecentCMRDetails: ResponseRecentCMRDetails? = null
        var responseRecentBOFDetails: ResponseRecentBOFDetails? = null
        // Starts with every bit set, and each key read clears its own bit (1, 2 or 4), so a bit
        // still set marks a parameter left to its default. A repeated key overwrites the earlier
        // value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    responseRecentStatementDetails =
                            nullableResponseRecentStatementDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())}
                1 -> {
                    responseRecentCMRDetails = nullableResponseRecentCMRDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())}
                2 -> {
                    responseRecentBOFDetails = nullableResponseRecentBOFDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())}
            } }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, which holds only when all three keys appeared.
        // If only CMRDetails appeared, the mask is -3, bits 1 and 4 remain set, and the
        // constructor below fills those two parameters with their defaults.
        return if (mask0 == -8) {
            ResponseRecentDocuments(responseRecentStatementDetails, responseRecentCMRDetails,
                    responseRecentBOFDetails)
        } else {
            // Kotlin's synthetic defaults constructor takes the real parameters, then the Int
            // mask, then a DefaultConstructorMarker, for which null is passed.
            val localConstructor: Constructor<ResponseRecentDocuments> = this.constructorRef ?:
                    ResponseRecentDocuments::class.java.getDeclaredConstructor(
                            ResponseRecentStatementDetails::class.java,
                            ResponseRecentCMRDetails::class.java,
                            ResponseRecentBOFDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    responseRecentStatementDetails,
                    responseRecentCMRDetails,
                    responseRecentBOFDetails,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseRecentDocuments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three keys are written on every call regardless of value; whether a null field's key
        // survives in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("StatementDetails")
        nullableResponseRecentStatementDetailsAdapter.toJson(writer,
                value_.responseRecentStatementDetails)

        writer.name("CMRDetails")
        nullableResponseRecentCMRDetailsAdapter.toJson(writer, value_.responseRecentCMRDetails)

        writer.name("BillDetails")
        nullableResponseRecentBOFDetailsAdapter.toJson(writer, value_.responseRecentBOFDetails)

        writer.endObject()
    }
}

/*
 * Reads and writes ErrorExtensions as a JSON object with a single traceId field. fromJson matches
 * names against a prebuilt options table and skips unknown ones. It records in a bit mask whether
 * traceId was seen, then builds the object through the plain constructor or through a cached
 * defaults constructor. toJson always writes traceId, even when it is null, and throws on a null
 * value.
 */
package com.melnotia.core.network.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class ErrorExtensionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorExtensions>() {

    private val options: JsonReader.Options = JsonReader.Options.of("traceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "traceId")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorExtensions)"

    @Volatile
    private var constructorRef: Constructor<ErrorExtensions>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ErrorExtensions {
        var traceId: String? = null
        // Each set bit marks a parameter that should take its default; -1 means nothing has been
        // read yet.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 and ~1 gives -2, recording that traceId was present even
                    // if its JSON value was null.
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means traceId was read, so the plain constructor runs; otherwise the
        // still-set bit tells the defaults constructor to apply traceId's default.
        return if (mask == -2) {
            ErrorExtensions(traceId)
        } else {
            // Defaults constructor, looked up once and cached
            val localConstructor: Constructor<ErrorExtensions> = this.constructorRef
                ?: ErrorExtensions::class.java
                    .getDeclaredConstructor(java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                traceId,
                mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ErrorExtensions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)

        writer.endObject()
    }
}

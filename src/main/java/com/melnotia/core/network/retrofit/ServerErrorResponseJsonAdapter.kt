/*
 * Converts ServerErrorResponse to and from JSON with Moshi, using one child adapter per property
 * type, each built once from the Moshi instance when the adapter is constructed. Reading walks the
 * object's keys against a fixed name table, stores each known value and clears that key's bit in a
 * mask, and skips unknown keys. When all ten keys were seen, it calls the primary constructor
 * directly. Otherwise it looks up the defaults constructor by reflection once, caches it, and
 * passes the mask so missing properties get their defaults. Writing emits every property under its
 * JSON name, in the same order as the name table.
 */
package com.melnotia.core.network.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServerErrorResponse>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson and the
     * mask bit cleared for it; matching is exact, so "Description" and "description" are different
     * keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "status",
            "detail", "instance", "extensions", "RequiresCaptchaOnNextTry", "errors",
            "Description", "FailureCategory")

    /**
     * This one String adapter is shared by type, title, detail, instance, description and
     * failureCategory.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * The boxed Integer type gives an adapter that reads a JSON null as null rather than failing
     * as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableErrorExtensionsAdapter: JsonAdapter<ErrorExtensions?> =
            moshi.adapter(ErrorExtensions::class.java, emptySet(), "extensions")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiresCaptchaOnNextTry")

    /**
     * The parameterized Map<String, List<String>> type keeps the generic element types that a raw
     * Map class would lose.
     */
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
            "errors")

    /**
     * The constructor is looked up lazily on the first read with a missing key; Volatile makes the
     * cached value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServerErrorResponse>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ServerErrorResponse").append(')') }

    override fun fromJson(reader: JsonReader): ServerErrorResponse? {
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        var instance: String? = null
        var extensions: ErrorExtensions? = null
        var requiresCaptchaOnNextTry: Boolean? = null
        var errors: Map<String, List<String>>? = null
        var description: String? = null
        var failureCategory: String? = null
        // A cleared bit marks a property read from JSON; set bits take their default values
        var mask0 = -1
        // beginObject throws if the body is not a JSON object, so an array or bare value never
        // reaches the key loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key clears the same bit again, and its later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    // For example, a body with only "status" clears bit 2 and leaves the mask at
                    // -5, so the defaults path is taken.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    instance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    extensions = nullableErrorExtensionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    requiresCaptchaOnNextTry = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    failureCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // -1 means the key is not in options; both its name and its value are skipped
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has just the low ten bits cleared, which only happens when every key was
        // read, so no default is needed and reflection is avoided.
        if (mask0 == 0xfffffc00.toInt()) {
            return ServerErrorResponse(
                type = type,
                title = title,
                status = status,
                detail = detail,
                instance = instance,
                extensions = extensions,
                requiresCaptchaOnNextTry = requiresCaptchaOnNextTry,
                errors = errors,
                description = description,
                failureCategory = failureCategory
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This matches Kotlin's synthetic defaults constructor: the ten property types in
                // order, then an int mask and the marker type; Map is raw because generics are
                // erased at runtime.
                localConstructor =
                        ServerErrorResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, ErrorExtensions::class.java, Boolean::class.javaObjectType,
                        Map::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Each property whose bit is still set in mask0 takes its declared default, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type,
                title,
                status,
                detail,
                instance,
                extensions,
                requiresCaptchaOnNextTry,
                errors,
                description,
                failureCategory,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServerErrorResponse?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by its value; whether a null property keeps its name in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.name("instance")
        nullableStringAdapter.toJson(writer, value_.instance)
        writer.name("extensions")
        nullableErrorExtensionsAdapter.toJson(writer, value_.extensions)
        writer.name("RequiresCaptchaOnNextTry")
        nullableBooleanAdapter.toJson(writer, value_.requiresCaptchaOnNextTry)
        writer.name("errors")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.errors)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("FailureCategory")
        nullableStringAdapter.toJson(writer, value_.failureCategory)
        writer.endObject()
    }
}

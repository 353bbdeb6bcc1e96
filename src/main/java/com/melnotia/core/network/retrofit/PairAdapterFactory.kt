package com.melnotia.core.network.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A [JsonAdapter.Factory] that can handle [Pair] objects, assuming they are serialized
 * to JSON as objects with "first" and "second" properties.
 *
 * Example JSON: `{"first": "someString", "second": 123}`
 *
 * It requires that the adapters for the types `A` and `B` within the [Pair]<[A], [B]>
 * can also be resolved by the [Moshi] instance.
 */
class PairAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Compares the raw type, so both a raw Pair and Pair<A, B> match; anything else falls
        // through to other factories.
        if (Types.getRawType(type) != Pair::class.java) {
            return null // Cannot handle this type
        }

        // Annotations on the Pair itself are not handled.
        if (annotations.isNotEmpty()) {
            // Returning null leaves a qualified Pair to another factory instead of silently
            // dropping its qualifier.
            return null
        }

        // Extract the generic types A and B for Pair<A, B>; a raw Pair falls back to its type variables
        val typeParams: Array<out Type> = if (type is ParameterizedType) {
            type.actualTypeArguments
        } else {
            Types.getRawType(type).typeParameters
        }
        // Pair always declares two type parameters, so both indices exist.
        val aType = typeParams[0]
        val bType = typeParams[1]

        // Get adapters for the component types of the Pair
        val firstAdapter = moshi.adapter<Any?>(aType)
        val secondAdapter = moshi.adapter<Any?>(bType)

        // nullSafe turns a JSON null into a null Pair before PairAdapter runs, and writes null for
        // a null Pair.
        return PairAdapter(firstAdapter, secondAdapter).nullSafe() // Make it null-safe as well for the Pair object itself
    }

    private class PairAdapter<A, B>(
        private val firstAdapter: JsonAdapter<A>,
        private val secondAdapter: JsonAdapter<B>
    ) : JsonAdapter<Pair<A, B>>() {

        override fun fromJson(reader: JsonReader): Pair<A, B>? {
            var firstValue: A? = null
            var secondValue: B? = null

            reader.beginObject()
            while (reader.hasNext()) {
                // Keys may arrive in any order; a repeated key keeps its last value.
                when (reader.nextName()) {
                    "first" -> firstValue = firstAdapter.fromJson(reader)
                    "second" -> secondValue = secondAdapter.fromJson(reader)
                    else -> reader.skipValue() // Skip unknown fields
                }
            }
            reader.endObject()

            // A missing or null "first" or "second" yields no Pair
            if (firstValue != null && secondValue != null) {
                return Pair(firstValue, secondValue)
            }
            // For example, {"first": "a"} and {"first": "a", "second": null} both decode to null.
            return null
        }

        /**
         * Output always writes first, then second, regardless of input key order.
         */
        override fun toJson(writer: JsonWriter, value: Pair<A, B>?) {
            // The nullSafe() wrapper handles a null Pair; components are written as null if value is null.
            writer.beginObject()
            writer.name("first")
            firstAdapter.toJson(writer, value?.first) // Properly handle nullable 'first' within the pair
            writer.name("second")
            secondAdapter.toJson(writer, value?.second) // Properly handle nullable 'second' within the pair
            writer.endObject()
        }
    }
}

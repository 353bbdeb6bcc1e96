/*
 * Carries a list of DocumentYearModel values through navigation as JSON: bundles hold the raw JSON
 * string, while route strings hold it URI-encoded, so parseValue must decode before parsing.
 */
package com.melnotia.core.ui.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val YearModelNavType = object : NavType<List<DocumentYearModel>>(
    isNullableAllowed = false,
) {
    override fun get(bundle: Bundle, key: String): List<DocumentYearModel>? {
        // A missing key gives null rather than throwing.
        return bundle.getString(key)?.let {
            Json.decodeFromString(ListSerializer(DocumentYearModel.serializer()), it)
        }
    }

    override fun parseValue(value: String): List<DocumentYearModel> {
        // An empty route value gives an empty list instead of a JSON parse error.
        if (value.isEmpty()) return emptyList()
        return Json.decodeFromString(ListSerializer(DocumentYearModel.serializer()), Uri.decode(value))
    }

    override fun serializeAsValue(value: List<DocumentYearModel>): String {
        // Encoding keeps the JSON's brackets, quotes and commas from breaking the route string.
        return Uri.encode(Json.encodeToString(value))
    }

    override fun put(bundle: Bundle, key: String, value: List<DocumentYearModel>) {
        bundle.putString(key, Json.encodeToString(ListSerializer(DocumentYearModel.serializer()), value))
    }
}

/** The same nav type under the lower-case name the graphs use. */
@get:JvmName("getYearModelNavTypeAlias")
val yearModelNavType get() = YearModelNavType

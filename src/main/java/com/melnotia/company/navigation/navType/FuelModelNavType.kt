/*
 * Navigation argument type that passes a list of FuelYearModel as a JSON array. The route form is
 * URI-encoded and read back by parseValue. The bundle form is the plain array text written by put
 * and read by get.
 */
package com.melnotia.company.navigation.navType

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.FuelYearModel

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

val fuelYearModelNavType = object : NavType<List<FuelYearModel>>(
    isNullableAllowed = false
) {
    // An empty route value becomes an empty list without parsing. An empty list serialized here
    // becomes encoded "[]", which parses to an empty list anyway.
    override fun parseValue(value: String): List<FuelYearModel> {
        if (value.isEmpty())
            return emptyList()

        return Json.Default.decodeFromString(
            ListSerializer(FuelYearModel.serializer()),
            Uri.decode(value)
        )
    }

    override fun serializeAsValue(value: List<FuelYearModel>): String {
        return Uri.encode(Json.Default.encodeToString(ListSerializer(FuelYearModel.serializer()), value))
    }

    // Returns null for a missing key; the stored text is unencoded JSON, so it is parsed as is.
    override fun get(bundle: Bundle, key: String): List<FuelYearModel>? {
        return bundle.getString(key)?.let { Json.Default.decodeFromString(ListSerializer(FuelYearModel.serializer()), it) }
    }

    override fun put(bundle: Bundle, key: String, value: List<FuelYearModel>) {
        bundle.putString(key, Json.Default.encodeToString(ListSerializer(FuelYearModel.serializer()), value))
    }
}

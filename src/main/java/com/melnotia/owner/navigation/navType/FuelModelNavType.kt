/*
 * Passes a FuelYearModel list as one navigation argument in JSON array form. Routes use
 * URL-encoded JSON through serializeAsValue and parseValue, and the Bundle uses plain JSON through
 * put and get.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.FuelYearModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val fuelYearModelNavType =
    object : NavType<List<FuelYearModel>>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): List<FuelYearModel>? {
            return bundle.getString(key)?.let {
                Json.decodeFromString<List<FuelYearModel>>(it)
            }
        }

        override fun parseValue(value: String): List<FuelYearModel> {
            // An empty route value is not valid JSON, so it maps to an empty list. An empty list
            // itself serializes as %5B%5D, not as an empty string.
            if (value.isEmpty()) return emptyList()
            return Json.decodeFromString<List<FuelYearModel>>(Uri.decode(value))
        }

        override fun serializeAsValue(value: List<FuelYearModel>): String {
            return Uri.encode(Json.encodeToString<List<FuelYearModel>>(value))
        }

        override fun put(bundle: Bundle, key: String, value: List<FuelYearModel>) {
            bundle.putString(key, Json.encodeToString<List<FuelYearModel>>(value))
        }
    }

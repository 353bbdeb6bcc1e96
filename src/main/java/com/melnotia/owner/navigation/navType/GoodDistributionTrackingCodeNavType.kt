/*
 * Handles a GoodDistributionTrackingCode as a navigation argument encoded as JSON. Routes hold
 * URL-encoded JSON through serializeAsValue and parseValue, and the Bundle holds raw JSON through
 * put and get.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val goodDistributionTrackingCodeNavType =
    object : NavType<GoodDistributionTrackingCode>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): GoodDistributionTrackingCode? {
            return bundle.getString(key)?.let {
                Json.decodeFromString<GoodDistributionTrackingCode>(it)
            }
        }

        override fun parseValue(value: String): GoodDistributionTrackingCode {
            // Uri.decode turns the escapes made by serializeAsValue back into characters, for
            // example %22 back to a double quote, before parsing. Bad JSON makes decodeFromString
            // throw a SerializationException.
            return Json.decodeFromString<GoodDistributionTrackingCode>(Uri.decode(value))
        }

        override fun serializeAsValue(value: GoodDistributionTrackingCode): String {
            return Uri.encode(Json.encodeToString<GoodDistributionTrackingCode>(value))
        }

        override fun put(bundle: Bundle, key: String, value: GoodDistributionTrackingCode) {
            bundle.putString(key, Json.encodeToString<GoodDistributionTrackingCode>(value))
        }
    }

/*
 * Sends a GoodDistributionCreateRequestInfo between screens as JSON text. serializeAsValue
 * URL-encodes the JSON for the route and parseValue reverses it, while put and get store and read
 * unencoded JSON in the Bundle.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val goodDistributionCreateRequestNavType =
    object : NavType<GoodDistributionCreateRequestInfo>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): GoodDistributionCreateRequestInfo? {
            return bundle.getString(key)?.let {
                // Null here only means the key is absent. With isNullableAllowed false, this type
                // is not set up for arguments that are declared nullable.
                Json.decodeFromString<GoodDistributionCreateRequestInfo>(it)
            }
        }

        override fun parseValue(value: String): GoodDistributionCreateRequestInfo {
            return Json.decodeFromString<GoodDistributionCreateRequestInfo>(Uri.decode(value))
        }

        override fun serializeAsValue(value: GoodDistributionCreateRequestInfo): String {
            return Uri.encode(Json.encodeToString<GoodDistributionCreateRequestInfo>(value))
        }

        override fun put(bundle: Bundle, key: String, value: GoodDistributionCreateRequestInfo) {
            bundle.putString(key, Json.encodeToString<GoodDistributionCreateRequestInfo>(value))
        }
    }

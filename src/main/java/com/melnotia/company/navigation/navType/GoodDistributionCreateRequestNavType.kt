/*
 * Navigation argument type that carries a GoodDistributionCreateRequestInfo as JSON between
 * destinations. serializeAsValue URI-encodes the JSON for the route, and parseValue decodes it
 * back; put and get keep the JSON unencoded in a Bundle. Each side of a pair must use the same
 * encoding, or parsing fails.
 */
package com.melnotia.company.navigation.navType

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo

import kotlinx.serialization.json.Json

val goodDistributionCreateRequestNavType =
    object : NavType<GoodDistributionCreateRequestInfo>(
        isNullableAllowed = false
    ) {
        // Decodes percent escapes before parsing; malformed text throws a serialization exception.
        override fun parseValue(value: String): GoodDistributionCreateRequestInfo {
            return Json.Default.decodeFromString(
                GoodDistributionCreateRequestInfo.serializer(),
                Uri.decode(value)
            )
        }

        override fun serializeAsValue(value: GoodDistributionCreateRequestInfo): String {
            return Uri.encode(Json.Default.encodeToString(GoodDistributionCreateRequestInfo.serializer(), value))
        }

        // Null when the key is absent; otherwise parses the unencoded JSON stored by put.
        override fun get(bundle: Bundle, key: String): GoodDistributionCreateRequestInfo? {
            return bundle.getString(key)?.let { Json.Default.decodeFromString(GoodDistributionCreateRequestInfo.serializer(), it) }
        }

        override fun put(bundle: Bundle, key: String, value: GoodDistributionCreateRequestInfo) {
            bundle.putString(key, Json.Default.encodeToString(GoodDistributionCreateRequestInfo.serializer(), value))
        }
    }

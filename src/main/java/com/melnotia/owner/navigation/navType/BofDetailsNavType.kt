/*
 * Converts an OwnerBofListItemEntity to and from JSON so it can be passed as a navigation
 * argument. Routes carry URL-encoded JSON through serializeAsValue and parseValue, while the
 * Bundle holds plain JSON through put and get.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val bofDetailsNavType =
    object : NavType<OwnerBofListItemEntity>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): OwnerBofListItemEntity? {
            return bundle.getString(key)?.let {
                Json.decodeFromString<OwnerBofListItemEntity>(it)
            }
        }

        override fun parseValue(value: String): OwnerBofListItemEntity {
            return Json.decodeFromString<OwnerBofListItemEntity>(Uri.decode(value))
        }

        override fun serializeAsValue(value: OwnerBofListItemEntity): String {
            // URL-encoding stops JSON quotes, braces and any slash inside a field from breaking
            // the route; for example, a slash becomes %2F.
            return Uri.encode(Json.encodeToString<OwnerBofListItemEntity>(value))
        }

        override fun put(bundle: Bundle, key: String, value: OwnerBofListItemEntity) {
            bundle.putString(key, Json.encodeToString<OwnerBofListItemEntity>(value))
        }
    }

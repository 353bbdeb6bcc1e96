/*
 * Navigation argument type that turns an OwnerBofListItemEntity into JSON text and back, so a
 * whole list item travels between destinations. Route strings carry the JSON URI-encoded, while
 * bundles hold it unencoded.
 */
package com.melnotia.company.navigation.navType

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity

import kotlinx.serialization.json.Json

val bofDetailsNavType = object : NavType<OwnerBofListItemEntity>(
    isNullableAllowed = false
) {
    // Undoes the URI encoding applied by serializeAsValue before parsing; malformed JSON throws.
    override fun parseValue(value: String): OwnerBofListItemEntity {
        return Json.Default.decodeFromString(
            OwnerBofListItemEntity.serializer(),
            Uri.decode(value)
        )
    }

    override fun serializeAsValue(value: OwnerBofListItemEntity): String {
        return Uri.encode(Json.Default.encodeToString(OwnerBofListItemEntity.serializer(), value))
    }

    // Yields null when the key is absent; the JSON is parsed directly because put stores it
    // unencoded.
    override fun get(bundle: Bundle, key: String): OwnerBofListItemEntity? {
        return bundle.getString(key)?.let { Json.Default.decodeFromString(OwnerBofListItemEntity.serializer(), it) }
    }

    override fun put(bundle: Bundle, key: String, value: OwnerBofListItemEntity) {
        bundle.putString(key, Json.Default.encodeToString(OwnerBofListItemEntity.serializer(), value))
    }
}

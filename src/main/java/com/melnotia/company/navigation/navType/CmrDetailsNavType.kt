/*
 * Navigation argument type that converts an OwnerCMRListItemEntity to and from JSON so the full
 * item can be passed as a route argument. serializeAsValue and parseValue form one URI-encoded
 * pair, and put and get form an unencoded pair.
 */
package com.melnotia.company.navigation.navType

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity

import kotlinx.serialization.json.Json

val cmrDetailsNavType = object : NavType<OwnerCMRListItemEntity>(
    isNullableAllowed = false
) {
    // Decodes the escaped route text first, then parses it; invalid JSON raises a serialization
    // exception.
    override fun parseValue(value: String): OwnerCMRListItemEntity {
        return Json.Default.decodeFromString(
            OwnerCMRListItemEntity.serializer(),
            Uri.decode(value)
        )
    }

    override fun serializeAsValue(value: OwnerCMRListItemEntity): String {
        return Uri.encode(Json.Default.encodeToString(OwnerCMRListItemEntity.serializer(), value))
    }

    // A missing key gives null instead of throwing, and no URI decoding is applied.
    override fun get(bundle: Bundle, key: String): OwnerCMRListItemEntity? {
        return bundle.getString(key)?.let { Json.Default.decodeFromString(OwnerCMRListItemEntity.serializer(), it) }
    }

    override fun put(bundle: Bundle, key: String, value: OwnerCMRListItemEntity) {
        bundle.putString(key, Json.Default.encodeToString(OwnerCMRListItemEntity.serializer(), value))
    }
}

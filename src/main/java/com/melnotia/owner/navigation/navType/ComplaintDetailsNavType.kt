/*
 * Carries a ComplaintListItemEntity as a navigation argument by serializing it to JSON with the
 * default Json instance. Route text is URL-encoded JSON, handled by serializeAsValue and
 * parseValue, and Bundle storage is plain JSON, handled by put and get.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val ownerComplaintDetailsNavType =
    object : NavType<ComplaintListItemEntity>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): ComplaintListItemEntity? {
            return bundle.getString(key)?.let {
                Json.decodeFromString<ComplaintListItemEntity>(it)
            }
        }

        override fun parseValue(value: String): ComplaintListItemEntity {
            // The URL encoding must be undone before parsing. With the default Json, any key in
            // the text that the entity lacks makes decoding throw.
            return Json.decodeFromString<ComplaintListItemEntity>(Uri.decode(value))
        }

        override fun serializeAsValue(value: ComplaintListItemEntity): String {
            return Uri.encode(Json.encodeToString<ComplaintListItemEntity>(value))
        }

        override fun put(bundle: Bundle, key: String, value: ComplaintListItemEntity) {
            bundle.putString(key, Json.encodeToString<ComplaintListItemEntity>(value))
        }
    }

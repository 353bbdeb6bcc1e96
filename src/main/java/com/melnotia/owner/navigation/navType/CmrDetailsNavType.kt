/*
 * Lets an OwnerCMRListItemEntity travel between destinations as JSON text. serializeAsValue and
 * parseValue form one reversible pair for route strings, and put and get form another for the
 * Bundle. The Bundle copy is never URL-encoded.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val cmrDetailsNavType =
    object : NavType<OwnerCMRListItemEntity>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): OwnerCMRListItemEntity? {
            // A missing key gives null. A malformed or mismatched string makes decodeFromString
            // throw rather than return null.
            return bundle.getString(key)?.let {
                Json.decodeFromString<OwnerCMRListItemEntity>(it)
            }
        }

        override fun parseValue(value: String): OwnerCMRListItemEntity {
            return Json.decodeFromString<OwnerCMRListItemEntity>(Uri.decode(value))
        }

        override fun serializeAsValue(value: OwnerCMRListItemEntity): String {
            return Uri.encode(Json.encodeToString<OwnerCMRListItemEntity>(value))
        }

        override fun put(bundle: Bundle, key: String, value: OwnerCMRListItemEntity) {
            bundle.putString(key, Json.encodeToString<OwnerCMRListItemEntity>(value))
        }
    }

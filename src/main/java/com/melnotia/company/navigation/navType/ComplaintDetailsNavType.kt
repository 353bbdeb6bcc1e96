/*
 * Navigation argument type that lets a complete ComplaintListItemEntity be passed between screens
 * as JSON. In routes the JSON is URI-encoded so that characters such as slashes or braces survive
 * inside the path. In bundles it is stored as a plain string.
 */
package com.melnotia.company.navigation.navType

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.ComplaintListItemEntity

import kotlinx.serialization.json.Json

val companyOwnerComplaintDetailsNavType = object : NavType<ComplaintListItemEntity>(
    isNullableAllowed = false
) {
    // Reverses the Uri.encode step of serializeAsValue; unparseable input throws.
    override fun parseValue(value: String): ComplaintListItemEntity {
        return Json.Default.decodeFromString(
            ComplaintListItemEntity.serializer(),
            Uri.decode(value)
        )
    }

    override fun serializeAsValue(value: ComplaintListItemEntity): String {
        return Uri.encode(Json.Default.encodeToString(ComplaintListItemEntity.serializer(), value))
    }

    // Null when nothing is stored under the key; otherwise parses the raw JSON put wrote.
    override fun get(bundle: Bundle, key: String): ComplaintListItemEntity? {
        return bundle.getString(key)?.let { Json.Default.decodeFromString(ComplaintListItemEntity.serializer(), it) }
    }

    override fun put(bundle: Bundle, key: String, value: ComplaintListItemEntity) {
        bundle.putString(key, Json.Default.encodeToString(ComplaintListItemEntity.serializer(), value))
    }
}

/*
 * Serializes a ComplaintListItemEntity to JSON for use as a navigation argument, with two mirrored
 * paths: serializeAsValue and parseValue for route text, and put and get for the Bundle.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val driverComplaintDetailsNavType = object : NavType<ComplaintListItemEntity>(false) {
    override fun get(bundle: Bundle, key: String): ComplaintListItemEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<ComplaintListItemEntity>(it)
        }

    override fun parseValue(value: String): ComplaintListItemEntity =
        Json.decodeFromString<ComplaintListItemEntity>(Uri.decode(value))

    // Encodes to JSON first, then URI-escapes the result so reserved characters such as slashes or
    // braces cannot break the route.
    override fun serializeAsValue(value: ComplaintListItemEntity): String =
        Uri.encode(Json.encodeToString(value))

    override fun put(bundle: Bundle, key: String, value: ComplaintListItemEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

/*
 * Turns a RecentCMRDetailsEntity into JSON and back so it can serve as a navigation argument; the
 * route form adds URI escaping on top of the JSON, and the Bundle form does not.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val recentCMRDetailsNavType = object : NavType<RecentCMRDetailsEntity>(false) {
    // Yields null only when the Bundle lacks the key.
    override fun get(bundle: Bundle, key: String): RecentCMRDetailsEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<RecentCMRDetailsEntity>(it)
        }

    // Decodes in the reverse order of serializeAsValue: unescape, then parse.
    override fun parseValue(value: String): RecentCMRDetailsEntity =
        Json.decodeFromString<RecentCMRDetailsEntity>(Uri.decode(value))

    override fun serializeAsValue(value: RecentCMRDetailsEntity): String =
        Uri.encode(Json.encodeToString(value))

    override fun put(bundle: Bundle, key: String, value: RecentCMRDetailsEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

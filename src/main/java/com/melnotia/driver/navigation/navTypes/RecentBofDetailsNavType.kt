/*
 * Moves a RecentBOFDetailsEntity between navigation destinations as JSON text, URI-encoded when
 * embedded in a route and stored raw in a Bundle under the given key.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Passing false declares that null is not an allowed value for this argument.
 */
val recentBofDetailsNavType = object : NavType<RecentBOFDetailsEntity>(false) {
    override fun get(bundle: Bundle, key: String): RecentBOFDetailsEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<RecentBOFDetailsEntity>(it)
        }

    override fun parseValue(value: String): RecentBOFDetailsEntity =
        Json.decodeFromString<RecentBOFDetailsEntity>(Uri.decode(value))

    override fun serializeAsValue(value: RecentBOFDetailsEntity): String =
        Uri.encode(Json.encodeToString(value))

    // Must stay in step with get, which decodes without calling Uri.decode.
    override fun put(bundle: Bundle, key: String, value: RecentBOFDetailsEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

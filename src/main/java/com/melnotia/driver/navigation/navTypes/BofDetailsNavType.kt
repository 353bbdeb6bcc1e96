/*
 * Lets a DriverBofListItemEntity travel as a navigation argument by storing it as JSON text,
 * URI-encoded inside route strings and plain inside a Bundle.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val bofDetailsNavType = object : NavType<DriverBofListItemEntity>(false) {
    override fun get(bundle: Bundle, key: String): DriverBofListItemEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<DriverBofListItemEntity>(it)
        }

    // Reverses serializeAsValue by URI-decoding first and then parsing the JSON; malformed text
    // makes the decode throw.
    override fun parseValue(value: String): DriverBofListItemEntity =
        Json.decodeFromString<DriverBofListItemEntity>(Uri.decode(value))

    override fun serializeAsValue(value: DriverBofListItemEntity): String =
        Uri.encode(Json.encodeToString(value))

    // Stored without URI encoding to match get, which parses the raw string.
    override fun put(bundle: Bundle, key: String, value: DriverBofListItemEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

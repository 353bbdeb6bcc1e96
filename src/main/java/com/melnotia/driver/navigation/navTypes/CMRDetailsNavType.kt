/*
 * Converts a DriverCMRListItemEntity to and from JSON so navigation can pass it between
 * destinations; route strings hold the URI-encoded form and Bundles hold the bare JSON.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The false argument declares the type non-nullable.
 */
val cmrDetailsNavType = object : NavType<DriverCMRListItemEntity>(false) {
    // Returns null when the key is absent and otherwise decodes the stored JSON.
    override fun get(bundle: Bundle, key: String): DriverCMRListItemEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<DriverCMRListItemEntity>(it)
        }

    override fun parseValue(value: String): DriverCMRListItemEntity =
        Json.decodeFromString<DriverCMRListItemEntity>(Uri.decode(value))

    override fun serializeAsValue(value: DriverCMRListItemEntity): String =
        Uri.encode(Json.encodeToString(value))

    override fun put(bundle: Bundle, key: String, value: DriverCMRListItemEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

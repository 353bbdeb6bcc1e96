/*
 * Lets a DriverTrainingListItemEntity travel as a navigation argument by converting it to JSON.
 * Bundles hold raw JSON through put and get, while routes hold URI-encoded JSON through
 * serializeAsValue and parseValue, so each pair must stay matched.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity
import kotlinx.serialization.json.Json

val trainingDetailsNavType = object : NavType<DriverTrainingListItemEntity>(isNullableAllowed = false) {
    override fun get(
        bundle: Bundle,
        key: String
    ): DriverTrainingListItemEntity? {
        // A missing key gives null rather than throwing.
        return bundle.getString(key)?.let {
            Json.decodeFromString(DriverTrainingListItemEntity.serializer(), it)
        }
    }

    override fun parseValue(value: String): DriverTrainingListItemEntity {
        return Json.decodeFromString(DriverTrainingListItemEntity.serializer(), Uri.decode(value))
    }

    override fun serializeAsValue(value: DriverTrainingListItemEntity): String {
        // Encoding keeps slashes and other reserved characters in the JSON from breaking the
        // route.
        return Uri.encode(Json.encodeToString(DriverTrainingListItemEntity.serializer(), value))
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: DriverTrainingListItemEntity
    ) {
        // No URI encoding here, since get reads the string back unchanged.
        bundle.putString(key, Json.encodeToString(DriverTrainingListItemEntity.serializer(), value))
    }
}

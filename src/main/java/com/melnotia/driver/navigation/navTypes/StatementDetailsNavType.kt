/*
 * Lets a DriverStatementListItemEntity act as a navigation argument by converting it to JSON text,
 * URI-escaped for routes and left as it is for the Bundle.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The false argument makes the type non-nullable.
 */
val statementDetailsNavType = object : NavType<DriverStatementListItemEntity>(false) {
    // Returns null if nothing is stored under the key.
    override fun get(bundle: Bundle, key: String): DriverStatementListItemEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<DriverStatementListItemEntity>(it)
        }

    override fun parseValue(value: String): DriverStatementListItemEntity =
        Json.decodeFromString<DriverStatementListItemEntity>(Uri.decode(value))

    // For example, a quote inside the JSON becomes %22 in the route, and parseValue turns it back.
    override fun serializeAsValue(value: DriverStatementListItemEntity): String =
        Uri.encode(Json.encodeToString(value))

    override fun put(bundle: Bundle, key: String, value: DriverStatementListItemEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

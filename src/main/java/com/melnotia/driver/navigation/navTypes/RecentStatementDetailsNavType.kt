/*
 * Encodes a RecentStatementDetailsEntity as JSON so navigation can carry it; serializeAsValue and
 * parseValue handle the escaped route form, and put and get handle the unescaped Bundle form.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val recentStatementDetailsNavType = object : NavType<RecentStatementDetailsEntity>(false) {
    override fun get(bundle: Bundle, key: String): RecentStatementDetailsEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<RecentStatementDetailsEntity>(it)
        }

    // Uri.decode restores the characters escaped by serializeAsValue, for example turning %2F back
    // into a slash, before the JSON is parsed.
    override fun parseValue(value: String): RecentStatementDetailsEntity =
        Json.decodeFromString<RecentStatementDetailsEntity>(Uri.decode(value))

    override fun serializeAsValue(value: RecentStatementDetailsEntity): String =
        Uri.encode(Json.encodeToString(value))

    // Skips URI escaping because get reads this string as raw JSON.
    override fun put(bundle: Bundle, key: String, value: RecentStatementDetailsEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

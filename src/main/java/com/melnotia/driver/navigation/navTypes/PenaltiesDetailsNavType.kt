/*
 * Wraps a DriverPenaltiesListItemEntity as a navigation argument by encoding it to JSON; route
 * strings get a URI-escaped copy, while Bundles store the JSON string unchanged.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val penaltiesDetailsNavType = object : NavType<DriverPenaltiesListItemEntity>(false) {
    // A missing key yields null rather than an exception, but malformed JSON under the key still
    // throws from decodeFromString.
    override fun get(bundle: Bundle, key: String): DriverPenaltiesListItemEntity? =
        bundle.getString(key)?.let {
            Json.decodeFromString<DriverPenaltiesListItemEntity>(it)
        }

    override fun parseValue(value: String): DriverPenaltiesListItemEntity =
        Json.decodeFromString<DriverPenaltiesListItemEntity>(Uri.decode(value))

    // The output feeds parseValue on the receiving side.
    override fun serializeAsValue(value: DriverPenaltiesListItemEntity): String =
        Uri.encode(Json.encodeToString(value))

    override fun put(bundle: Bundle, key: String, value: DriverPenaltiesListItemEntity) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

/*
 * Passes a PassComplaintBaseData through navigation as JSON text, escaped for the route string and
 * plain for the Bundle, each decoded by the method that mirrors its encoder.
 */
package com.melnotia.driver.navigation.navTypes

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.network.model.PassComplaintBaseData
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val driverPassComplaintBaseDataNavType = object : NavType<PassComplaintBaseData>(false) {
    override fun get(bundle: Bundle, key: String): PassComplaintBaseData? =
        bundle.getString(key)?.let {
            Json.decodeFromString<PassComplaintBaseData>(it)
        }

    // Expects text produced by serializeAsValue; skipping Uri.decode would leave escapes inside
    // the JSON and break parsing.
    override fun parseValue(value: String): PassComplaintBaseData =
        Json.decodeFromString<PassComplaintBaseData>(Uri.decode(value))

    override fun serializeAsValue(value: PassComplaintBaseData): String =
        Uri.encode(Json.encodeToString(value))

    // Plain JSON, which get reads back.
    override fun put(bundle: Bundle, key: String, value: PassComplaintBaseData) {
        bundle.putString(key, Json.encodeToString(value))
    }
}

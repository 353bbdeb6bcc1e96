/*
 * Carries a PassComplaintBaseData between destinations as JSON text: put and get keep it as a
 * Bundle string, while serializeAsValue and parseValue wrap the same JSON in URI encoding so it
 * can travel inside a route.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.network.model.PassComplaintBaseData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val owenPassComplaintBaseDataNavType = object : NavType<PassComplaintBaseData>(false) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): PassComplaintBaseData? {
        // Null only when the key is absent; malformed JSON throws instead.
        return bundle.getString(key)?.let { Json.decodeFromString(it) }
    }

    override fun parseValue(value: String): PassComplaintBaseData {
        return Json.decodeFromString(Uri.decode(value))
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: PassComplaintBaseData
    ) {
        bundle.putString(key, Json.encodeToString(value))
    }

    override fun serializeAsValue(value: PassComplaintBaseData): String {
        return Uri.encode(Json.encodeToString(value))
    }
}

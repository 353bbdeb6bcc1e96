/*
 * Moves a PassComplaintBaseData between destinations by converting it to and from JSON. The route
 * path percent-encodes that JSON in serializeAsValue and reverses it in parseValue. The Bundle
 * path stores and reads the same JSON unencoded in put and get, so text written by one path is not
 * meant to be read by the other.
 */
package com.melnotia.company.navigation.navType

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.network.model.PassComplaintBaseData

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@SuppressLint("RestrictedApi")
val companyOwenPassComplaintBaseDataNavType =
    object : NavType<PassComplaintBaseData>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): PassComplaintBaseData? {
            return bundle.getString(key)?.let {
                Json.decodeFromString(PassComplaintBaseData.serializer(), it)
            }
        }

        override fun parseValue(value: String): PassComplaintBaseData {
            // Decoding errors propagate as exceptions from Json.
            return Json.decodeFromString(PassComplaintBaseData.serializer(), Uri.decode(value))
        }

        override fun serializeAsValue(value: PassComplaintBaseData): String {
            return Uri.encode(Json.encodeToString(value))
        }

        override fun put(bundle: Bundle, key: String, value: PassComplaintBaseData) {
            bundle.putString(key, Json.encodeToString(PassComplaintBaseData.serializer(), value))
        }
    }

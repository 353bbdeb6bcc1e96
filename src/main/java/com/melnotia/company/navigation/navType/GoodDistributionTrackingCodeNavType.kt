/*
 * Passes one GoodDistributionTrackingCode as a navigation argument in JSON form. serializeAsValue
 * and parseValue build and read the route form, percent-encoded so quotes and braces survive in
 * the route. put and get build and read the Bundle form, which holds unencoded JSON.
 */
package com.melnotia.company.navigation.navType

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@SuppressLint("RestrictedApi")
val goodDistributionTrackingCodeNavType =
    object : NavType<GoodDistributionTrackingCode>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): GoodDistributionTrackingCode? {
            return bundle.getString(key)?.let {
                Json.decodeFromString(GoodDistributionTrackingCode.serializer(), it)
            }
        }

        override fun parseValue(value: String): GoodDistributionTrackingCode {
            // Uri.decode turns text such as %7B%7D back into {} before parsing.
            return Json.decodeFromString(GoodDistributionTrackingCode.serializer(), Uri.decode(value))
        }

        override fun serializeAsValue(value: GoodDistributionTrackingCode): String {
            return Uri.encode(Json.encodeToString(value))
        }

        override fun put(bundle: Bundle, key: String, value: GoodDistributionTrackingCode) {
            // Raw JSON is stored here, matching get, which parses without Uri.decode.
            bundle.putString(key, Json.encodeToString(GoodDistributionTrackingCode.serializer(), value))
        }
    }

/*
 * Moves a list of GoodDistributionRequestsItemEntity through navigation as one JSON array string.
 * Route values are URL-encoded JSON from serializeAsValue, reversed by parseValue, and Bundle
 * values are plain JSON from put, read back by get.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val goodDistributionRequestEntityNavType =
    object :
        NavType<List<GoodDistributionRequestsItemEntity>>(isNullableAllowed = false) {
        override fun get(
            bundle: Bundle,
            key: String,
        ): List<GoodDistributionRequestsItemEntity>? =
            bundle.getString(key)?.let {
                Json.decodeFromString<List<GoodDistributionRequestsItemEntity>>(it)
            }

        override fun parseValue(value: String): List<GoodDistributionRequestsItemEntity> {
            // An empty route value returns an empty list instead of failing in decodeFromString. A
            // malformed non-empty value still throws.
            if (value.isEmpty()) return emptyList()
            return Json.decodeFromString<List<GoodDistributionRequestsItemEntity>>(Uri.decode(value))
        }

        override fun serializeAsValue(value: List<GoodDistributionRequestsItemEntity>): String =
            Uri.encode(Json.encodeToString<List<GoodDistributionRequestsItemEntity>>(value))

        override fun put(
            bundle: Bundle,
            key: String,
            value: List<GoodDistributionRequestsItemEntity>,
        ) {
            // Uri.encode is not used here, because get passes the Bundle string directly to
            // decodeFromString without Uri.decode.
            bundle.putString(key, Json.encodeToString<List<GoodDistributionRequestsItemEntity>>(value))
        }
    }

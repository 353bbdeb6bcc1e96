/*
 * Carries a list of GoodDistributionRequestsItemEntity between navigation destinations as JSON
 * text. serializeAsValue and parseValue handle the route form, wrapping the JSON in URI
 * percent-encoding, while put and get keep plain JSON in a Bundle. Each pair must be used
 * together, since parseValue expects encoded text and get expects raw text.
 */
package com.melnotia.company.navigation.navType

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@SuppressLint("RestrictedApi")
val goodDistributionRequestEntityNavType =
    object : NavType<List<GoodDistributionRequestsItemEntity>>(isNullableAllowed = false) {
        override fun get(
            bundle: Bundle,
            key: String
        ): List<GoodDistributionRequestsItemEntity>? {
            // A missing key makes getString return null, so null comes back instead of a decoded
            // list; malformed JSON throws from the decoder.
            return bundle.getString(key)?.let {
                Json.decodeFromString(ListSerializer(GoodDistributionRequestsItemEntity.serializer()), it)
            }
        }

        override fun parseValue(value: String): List<GoodDistributionRequestsItemEntity> {
            // An empty route value gives an empty list, while an empty list written by
            // serializeAsValue arrives as "%5B%5D" and is decoded normally.
            return if (value.isEmpty()) {
                emptyList()
            } else {
                Json.decodeFromString(
                    ListSerializer(GoodDistributionRequestsItemEntity.serializer()),
                    Uri.decode(value)
                )
            }
        }

        override fun serializeAsValue(value: List<GoodDistributionRequestsItemEntity>): String {
            return Uri.encode(Json.encodeToString(value))
        }

        override fun put(
            bundle: Bundle,
            key: String,
            value: List<GoodDistributionRequestsItemEntity>
        ) {
            bundle.putString(
                key,
                Json.encodeToString(ListSerializer(GoodDistributionRequestsItemEntity.serializer()), value)
            )
        }
    }

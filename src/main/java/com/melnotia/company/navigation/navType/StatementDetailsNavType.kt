/*
 * Converts an OwnerStatementListItemEntity to JSON so it can be a navigation argument.
 * serializeAsValue and parseValue write and read the percent-encoded route text, while put and get
 * write and read plain JSON in a Bundle. Both paths use the default Json instance, so the entity's
 * serialized field names define the text.
 */
package com.melnotia.company.navigation.navType

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@SuppressLint("RestrictedApi")
val statementDetailsNavType =
    object : NavType<OwnerStatementListItemEntity>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): OwnerStatementListItemEntity? {
            return bundle.getString(key)?.let {
                Json.decodeFromString(OwnerStatementListItemEntity.serializer(), it)
            }
        }

        override fun parseValue(value: String): OwnerStatementListItemEntity {
            // Percent-decoding comes first, because the route holds encoded text.
            return Json.decodeFromString(OwnerStatementListItemEntity.serializer(), Uri.decode(value))
        }

        override fun serializeAsValue(value: OwnerStatementListItemEntity): String {
            return Uri.encode(Json.encodeToString(value))
        }

        override fun put(bundle: Bundle, key: String, value: OwnerStatementListItemEntity) {
            bundle.putString(key, Json.encodeToString(OwnerStatementListItemEntity.serializer(), value))
        }
    }

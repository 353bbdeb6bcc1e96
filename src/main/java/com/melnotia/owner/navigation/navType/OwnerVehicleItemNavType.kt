/*
 * Converts an OwnerVehiclesItemEntity to and from JSON so a vehicle can be handed to another
 * destination. serializeAsValue and parseValue give the URL-encoded route form, and put and get
 * give the plain Bundle form.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val ownerVehicleItemNavType =
    object : NavType<OwnerVehiclesItemEntity>(isNullableAllowed = false) {
        override fun get(bundle: Bundle, key: String): OwnerVehiclesItemEntity? {
            return bundle.getString(key)?.let {
                Json.decodeFromString<OwnerVehiclesItemEntity>(it)
            }
        }

        override fun parseValue(value: String): OwnerVehiclesItemEntity {
            return Json.decodeFromString<OwnerVehiclesItemEntity>(Uri.decode(value))
        }

        override fun serializeAsValue(value: OwnerVehiclesItemEntity): String {
            return Uri.encode(Json.encodeToString<OwnerVehiclesItemEntity>(value))
        }

        override fun put(bundle: Bundle, key: String, value: OwnerVehiclesItemEntity) {
            // The Bundle copy is stored unencoded because get passes it straight to
            // decodeFromString without Uri.decode.
            bundle.putString(key, Json.encodeToString<OwnerVehiclesItemEntity>(value))
        }
    }

/*
 * Lets an OwnerVehiclesItemEntity travel as a navigation argument encoded as JSON text. Route
 * values are percent-encoded in serializeAsValue and decoded in parseValue, while the Bundle holds
 * plain JSON through put and get. isNullableAllowed = false means the argument cannot be null.
 */
package com.melnotia.company.navigation.navType

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@SuppressLint("RestrictedApi")
val ownerVehicleItemNavType = object : NavType<OwnerVehiclesItemEntity>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): OwnerVehiclesItemEntity? {
        // Returns null when the key holds no string.
        return bundle.getString(key)?.let {
            Json.decodeFromString(OwnerVehiclesItemEntity.serializer(), it)
        }
    }

    override fun parseValue(value: String): OwnerVehiclesItemEntity {
        return Json.decodeFromString(OwnerVehiclesItemEntity.serializer(), Uri.decode(value))
    }

    override fun serializeAsValue(value: OwnerVehiclesItemEntity): String {
        // encodeToString picks the serializer from the value's static type.
        return Uri.encode(Json.encodeToString(value))
    }

    override fun put(bundle: Bundle, key: String, value: OwnerVehiclesItemEntity) {
        bundle.putString(key, Json.encodeToString(OwnerVehiclesItemEntity.serializer(), value))
    }
}

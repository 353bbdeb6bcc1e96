/*
 * Passes a whole list of VehicleLoansEntity as one navigation argument by encoding it as a JSON
 * array, held plainly in a Bundle or URI-encoded in a route.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val vehicleLoansEntityNavType = object : NavType<List<VehicleLoansEntity>>(false) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): List<VehicleLoansEntity>? {
        return bundle.getString(key)?.let { Json.decodeFromString(ListSerializer(VehicleLoansEntity.serializer()), it) }
    }

    override fun parseValue(value: String): List<VehicleLoansEntity> {
        // An empty route value yields an empty list instead of a parse error; serializeAsValue
        // itself writes an encoded [] for an empty list, which takes the decode branch.
        return if (value.isEmpty()) {
            emptyList()
        } else Json.decodeFromString<List<VehicleLoansEntity>>(
            Uri.decode(value)
        )
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: List<VehicleLoansEntity>
    ) {
        bundle.putString(key, Json.encodeToString(ListSerializer(VehicleLoansEntity.serializer()), value))
    }

    override fun serializeAsValue(value: List<VehicleLoansEntity>): String {
        return Uri.encode(Json.encodeToString<List<VehicleLoansEntity>>(value))
    }
}

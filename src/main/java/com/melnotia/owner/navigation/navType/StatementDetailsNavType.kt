/*
 * Moves an OwnerStatementListItemEntity between screens as JSON: the Bundle holds the raw JSON
 * string, and routes hold a URI-encoded copy of it.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Declared non-nullable, so a route cannot pass null.
 */
val statementDetailsNavType = object : NavType<OwnerStatementListItemEntity>(false) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): OwnerStatementListItemEntity? {
        return bundle.getString(key)?.let { Json.decodeFromString(it) }
    }

    override fun parseValue(value: String): OwnerStatementListItemEntity {
        return Json.decodeFromString(Uri.decode(value))
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: OwnerStatementListItemEntity
    ) {
        // No URI encoding here because the Bundle stores the string as is; only route text needs
        // escaping.
        bundle.putString(key, Json.encodeToString(value))
    }

    override fun serializeAsValue(value: OwnerStatementListItemEntity): String {
        return Uri.encode(Json.encodeToString(value))
    }
}

/*
 * Passes a RegisterNewLoan through navigation by turning it into JSON, stored as a Bundle string
 * or URI-encoded into a route; parseValue and serializeAsValue are exact inverses.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val registerNewLoanNavType = object : NavType<RegisterNewLoan>(false) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): RegisterNewLoan? {
        return bundle.getString(key)?.let { Json.decodeFromString(it) }
    }

    override fun parseValue(value: String): RegisterNewLoan {
        // Undoes the Uri.encode from serializeAsValue before decoding, so characters such as
        // braces and quotes survive the route.
        return Json.decodeFromString(Uri.decode(value))
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: RegisterNewLoan
    ) {
        bundle.putString(key, Json.encodeToString(value))
    }

    override fun serializeAsValue(value: RegisterNewLoan): String {
        return Uri.encode(Json.encodeToString(value))
    }
}

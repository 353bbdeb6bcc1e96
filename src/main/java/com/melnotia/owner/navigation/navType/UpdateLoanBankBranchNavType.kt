/*
 * Serializes an OwnerLoanRequestUpdateBankBranch to JSON so it can be a navigation argument, kept
 * plainly in a Bundle or URI-encoded inside a route string.
 */
package com.melnotia.owner.navigation.navType

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val updateLoanBankBranchNavType = object : NavType<OwnerLoanRequestUpdateBankBranch>(false) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): OwnerLoanRequestUpdateBankBranch? {
        // Returns null if the key is missing.
        return bundle.getString(key)?.let { Json.decodeFromString(it) }
    }

    override fun parseValue(value: String): OwnerLoanRequestUpdateBankBranch {
        return Json.decodeFromString(Uri.decode(value))
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: OwnerLoanRequestUpdateBankBranch
    ) {
        bundle.putString(key, Json.encodeToString(value))
    }

    override fun serializeAsValue(value: OwnerLoanRequestUpdateBankBranch): String {
        // Percent-encoding keeps JSON characters such as slashes, question marks and quotes from
        // breaking the route; parseValue decodes them back.
        return Uri.encode(Json.encodeToString(value))
    }
}

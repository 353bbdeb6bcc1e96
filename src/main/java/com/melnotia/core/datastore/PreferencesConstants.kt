/*
 * Defines string constants: one name for a data store, plus six preference key names for access
 * and refresh tokens and user profile fields.
 */
package com.melnotia.core.datastore

object PreferencesConstants {
    const val userDataStoreName: String = "userDataStoreName"
    /**
     * The six key values below share the pref_ prefix and must stay distinct, since two equal keys
     * would address the same stored entry.
     */
    const val DataStoreAccessToken: String = "pref_access_token"
    const val DataStoreRefreshToken: String = "pref_refresh_token"
    const val DataStoreUserId: String = "pref_user_id"
    const val DataStoreUserPhoneNumber: String = "pref_user_phone_number"
    const val DataStoreUserFullName: String = "pref_user_full_name"
    const val DataStoreUserNationalId: String = "pref_user_national_id"
}

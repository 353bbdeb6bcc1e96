/*
 * Writes the user's profile fields into a new preferences copy and marks the user as logged in.
 * Nullable arguments are applied only when non-null, so a null keeps whatever value was stored
 * before.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy

internal fun UserPreferences.setUserData(
    userNationalId: String,
    userPhoneNumber: String?,
    userFullName: String,
    userNameId: String,
    userRole: String,
    userName: String?,
    userType: UserType?,
): UserPreferences = copy {
    this.userNationalId = userNationalId
    userPhoneNumber?.let {
        this.userPhoneNumber = it
    }
    this.userFullName = userFullName
    this.userNameId = userNameId
    this.userRole = userRole
    userIsLogin = true
    userName?.let {
        this.userName = it
    }
    userType?.let {
        // USER_TYPE_COMPANY_OWNER maps to the proto's USER_TYPE_COMPANY. This table matches the
        // one in setUserType, so change both together.
        this.userType = when (userType) {
            UserType.USER_TYPE_NONE -> UserTypeProto.USER_TYPE_NONE
            UserType.USER_TYPE_DRIVER -> UserTypeProto.USER_TYPE_DRIVER
            UserType.USER_TYPE_OWNER -> UserTypeProto.USER_TYPE_OWNER
            UserType.USER_TYPE_COMPANY_OWNER -> UserTypeProto.USER_TYPE_COMPANY
        }
    }
}

/*
 * Returns a preferences copy with only the user type replaced by its proto value.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy

internal fun UserPreferences.setUserType(
    userType: UserType,
): UserPreferences = copy {
    this.userType = when (userType) {
        UserType.USER_TYPE_NONE -> UserTypeProto.USER_TYPE_NONE
        UserType.USER_TYPE_DRIVER -> UserTypeProto.USER_TYPE_DRIVER
        UserType.USER_TYPE_OWNER -> UserTypeProto.USER_TYPE_OWNER
        // Company owner is stored as the proto's company constant, the same as in setUserData.
        UserType.USER_TYPE_COMPANY_OWNER -> UserTypeProto.USER_TYPE_COMPANY
    }
}

/*
 * Enumerates the four values stored in UserData's userType field.
 */
package com.melnotia.core.model.preferences

enum class UserType {
    USER_TYPE_NONE,USER_TYPE_DRIVER , USER_TYPE_OWNER , USER_TYPE_COMPANY_OWNER
}

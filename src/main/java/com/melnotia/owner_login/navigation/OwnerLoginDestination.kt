/*
 * Groups three string destination names as compile-time constants, so they can be used wherever a
 * constant expression is required.
 */
package com.melnotia.owner_login.navigation

object OwnerLoginDestination {
    const val OWNER_LOGIN_BY_PHONE_NUMBER = "owner_login_by_phone_number"
    const val OWNER_LOGIN_BY_USER_NAME_AND_PASSWORD = "owner_login_by_user_name_and_password"
    const val OWNER_OTP_VERIFICATION = "owner_otp_verification"
}

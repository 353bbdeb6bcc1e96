/*
 * Holds string names for the driver login screens: username and password, phone number, and code
 * verification.
 */
package com.melnotia.driver_login.navigation

object DriverLoginDestination {

    const val DRIVER_LOGIN_BY_USER_NAME_AND_PASSWORD = "driver_login_by_user_name_and_password"
    const val DRIVER_LOGIN_BY_PHONE_NUMBER = "driver_login_by_phone_number"
    const val DRIVER_OTP_VERIFICATION = "driver_otp_verification"
}

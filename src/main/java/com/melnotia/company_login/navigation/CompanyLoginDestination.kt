/*
 * Holds string route names for the three company-owner login screens: phone number, user name with
 * password, and OTP verification.
 */
package com.melnotia.company_login.navigation

object CompanyLoginDestination {
    const val COMPANY_OWNER_LOGIN_BY_PHONE_NUMBER = "company_owner_login_by_phone_number"
    const val COMPANY_OWNER_LOGIN_BY_USER_NAME_AND_PASSWORD =
        "company_owner_login_by_user_name_and_password"
    const val COMPANY_OWNER_OTP_VERIFICATION = "company_owner_otp_verification"
}

/*
 * Collects the backend base URL and relative endpoint paths as constants; the paths start without
 * a slash, so Retrofit appends each one to the base URL, which ends in one.
 */
package com.melnotia.core.network

object MainApiEndPoints {

    const val BACKEND_API_BASE_URL = "https://backend.example/"
    const val DOCUMENT_TYPE = "BOF.Domain.Enums.DocumentType"

    /**
     * The backslash keeps Kotlin from reading $filter as a string template, so the query goes out
     * literally as an OData filter on IsProvince.
     */
    fun provinceDTO(): String {
        return "odata/ProvinceDto" + "?\$filter=IsProvince eq true"
    }

    const val API_COMPANY_OTP_REQUEST = "api/CompanyOwner/VerifyAuthenticateBySms"
    const val API_OWNER_OTP_REQUEST = "api/Owner/VerifyAuthenticateBySms"
    const val API_DRIVER_OTP_REQUEST = "api/Driver/VerifyAuthenticateBySms"
    const val API_GET_CAPTCHA = "api/security/GetCaptcha"
    const val API_OTP_VALIDATION = "api/Jwt/AuthenticateBySms"
    const val API_LOG_OUT_USER = "api/Jwt/Logout"
    const val API_REFRESH_TOKEN_LOGIN_BY_USER_NAME = "oauth/token"
    const val API_CHANGE_PHONE_NUMBER = "api/Driver/ChangeMobileNumber"

    const val API_ENUM_INFO = "api/general/GetEnumInfo"
    const val API_GET_HELP_LINK = "api/Setting/GetPublicSetting"
    const val App_MINIMUM_REQUIRE_VERSION = "api/app/MinimumDriversINQApkVersion"
    const val API_LATEST_OTP = "api/OTP/Latest"
}

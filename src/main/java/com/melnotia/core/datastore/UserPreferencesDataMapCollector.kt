/*
 * Maps each UserPreferences message to a UserPreferencesData that pairs the user profile with the
 * stored JWT tokens and forwards it downstream. The profile part repeats the enum translation of
 * UserDataMapCollector line for line, so both give identical UserData for the same message.
 */
package com.melnotia.core.datastore

import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.enums.ThemeBrand
import com.melnotia.core.model.preferences.JwtToken
import com.melnotia.core.model.preferences.UserData
import com.melnotia.core.model.preferences.UserPreferencesData
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.protoDatastore.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesDataMapCollector(
    private val collector: FlowCollector<UserPreferencesData>,
) : FlowCollector<UserPreferences> {

    /**
     * Builds the profile and the tokens from the same message before a single emit, so downstream
     * never sees tokens from one snapshot paired with a profile from another.
     */
    override suspend fun emit(value: UserPreferences) = with(value) {
        val userData = UserData(
            userFullName = userFullName,
            userPhoneNumber = userPhoneNumber,
            nationalId = userNationalId,
            userNameId = userNameId,
            userName = userName,
            userType = when (userType) {
                // USER_TYPE_COMPANY maps to USER_TYPE_COMPANY_OWNER; null and unlisted constants
                // give USER_TYPE_NONE.
                UserTypeProto.USER_TYPE_NONE -> UserType.USER_TYPE_NONE
                UserTypeProto.USER_TYPE_DRIVER -> UserType.USER_TYPE_DRIVER
                UserTypeProto.USER_TYPE_OWNER -> UserType.USER_TYPE_OWNER
                UserTypeProto.USER_TYPE_COMPANY -> UserType.USER_TYPE_COMPANY_OWNER
                null -> UserType.USER_TYPE_NONE
                else -> UserType.USER_TYPE_NONE
            },
            darkThemeConfig = when (darkThemeConfig) {
                // Anything but a stored LIGHT or DARK resolves to FOLLOW_SYSTEM.
                null,
                DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM,
                ->
                    DarkThemeConfig.FOLLOW_SYSTEM

                DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT -> DarkThemeConfig.LIGHT
                DarkThemeConfigProto.DARK_THEME_CONFIG_DARK -> DarkThemeConfig.DARK
                else -> DarkThemeConfig.FOLLOW_SYSTEM
            },
            shouldHideBottomNav = shouldHideBottomNav,
            themeBrand = when (themeBrand) {
                // Only THEME_BRAND_ANDROID selects ANDROID; all other values give DEFAULT.
                null,
                ThemeBrandProto.THEME_BRAND_DEFAULT,
                ->
                    ThemeBrand.DEFAULT

                ThemeBrandProto.THEME_BRAND_ANDROID -> ThemeBrand.ANDROID
                else -> ThemeBrand.DEFAULT
            },
            useDynamicColor = useDynamicColor,
        )

        // The three token fields are copied as stored; no check of presence or expiry happens
        // here.
        val jwtToken = JwtToken(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expireToken = expireToken,
        )

        // Arguments are positional, profile then tokens, so they must follow the order of
        // UserPreferencesData's constructor parameters.
        collector.emit(
            UserPreferencesData(
                userData,
                jwtToken
            )
        )
    }
}

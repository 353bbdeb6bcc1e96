/*
 * Turns each UserPreferences message into a UserData model and hands it to the wrapped collector.
 * Plain fields are copied unchanged, while the three stored enums are translated, with null or
 * unlisted values falling back to a default.
 */
package com.melnotia.core.datastore

import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.enums.ThemeBrand
import com.melnotia.core.model.preferences.UserData
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.protoDatastore.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class UserDataMapCollector(
    private val collector: FlowCollector<UserData>,
) : FlowCollector<UserPreferences> {

    /**
     * Runs once per upstream emission and emits exactly one new UserData for it, reading every
     * field from that single message.
     */
    override suspend fun emit(value: UserPreferences) = with(value) {
        collector.emit(
            UserData(
                userFullName = userFullName,
                userPhoneNumber = userPhoneNumber,
                nationalId = userNationalId,
                userNameId = userNameId,
                userName = userName,
                userType = when (userType) {
                    // Only USER_TYPE_COMPANY changes name, becoming USER_TYPE_COMPANY_OWNER; null
                    // or any unlisted constant gives USER_TYPE_NONE.
                    UserTypeProto.USER_TYPE_NONE -> UserType.USER_TYPE_NONE
                    UserTypeProto.USER_TYPE_DRIVER -> UserType.USER_TYPE_DRIVER
                    UserTypeProto.USER_TYPE_OWNER -> UserType.USER_TYPE_OWNER
                    UserTypeProto.USER_TYPE_COMPANY -> UserType.USER_TYPE_COMPANY_OWNER
                    null -> UserType.USER_TYPE_NONE
                    else -> UserType.USER_TYPE_NONE
                },
                darkThemeConfig = when (darkThemeConfig) {
                    // Null, FOLLOW_SYSTEM and unlisted constants all give FOLLOW_SYSTEM, so only a
                    // stored LIGHT or DARK overrides the device setting.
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
                    // Only THEME_BRAND_ANDROID selects ANDROID; null, DEFAULT and every other
                    // value give DEFAULT.
                    null,
                    ThemeBrandProto.THEME_BRAND_DEFAULT,
                    ->
                        ThemeBrand.DEFAULT

                    ThemeBrandProto.THEME_BRAND_ANDROID -> ThemeBrand.ANDROID
                    else -> ThemeBrand.DEFAULT
                },
                useDynamicColor = useDynamicColor,)
        )
    }
}

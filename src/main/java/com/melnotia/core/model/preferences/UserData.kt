package com.melnotia.core.model.preferences

import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.enums.ThemeBrand

/**
 * All fields are required vals, so changes go through copy(), which keeps identity and display
 * preferences together.
 */
data class UserData(

    val userFullName: String,
    val userPhoneNumber: String,
    val nationalId:String,
    val userNameId: String,
    val userName: String,

    val userType: UserType,

    /**
     * The brand color theme of the app
     */
   val themeBrand: ThemeBrand,
    /**
     * Dark mode preference
     */
    val darkThemeConfig : DarkThemeConfig,
    /**
     * Indicates whether the user prefers to use dynamic color
     */
    val useDynamicColor: Boolean,
    val shouldHideBottomNav: Boolean,
)

package com.melnotia.core.data.sealed

import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.enums.ThemeBrand
import com.melnotia.core.model.preferences.UserData

/**
 * The start-up state of the main activity: Loading until the stored user data arrives, then
 * Success with it. The theme flags follow the stored preferences once they are known.
 */
sealed interface MainActivityUiState {

    data object Loading : MainActivityUiState

    data class Success(val userData: UserData) : MainActivityUiState {
        override val shouldDisableDynamicTheming: Boolean
            get() = !userData.useDynamicColor

        override val shouldUseAndroidTheme: Boolean
            get() = userData.themeBrand == ThemeBrand.ANDROID

        override fun shouldUseDarkTheme(isSystemDarkTheme: Boolean): Boolean =
            when (userData.darkThemeConfig) {
                DarkThemeConfig.FOLLOW_SYSTEM -> isSystemDarkTheme
                DarkThemeConfig.LIGHT -> false
                DarkThemeConfig.DARK -> true
            }
    }

    val shouldDisableDynamicTheming: Boolean get() = true

    val shouldUseAndroidTheme: Boolean get() = false

    fun shouldUseDarkTheme(isSystemDarkTheme: Boolean): Boolean = isSystemDarkTheme
}

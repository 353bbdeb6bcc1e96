/*
 * Returns a copy of the preferences with the dark-theme choice converted to its proto value, while
 * the receiver stays unchanged.
 */
package com.melnotia.core.datastore

import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy

internal fun UserPreferences.setDarkThemeConfig(
    darkThemeConfig: DarkThemeConfig,
): UserPreferences =
    copy {
        // The when is exhaustive, so a new DarkThemeConfig constant won't compile until it gets a
        // proto case.
        this.darkThemeConfig = when (darkThemeConfig) {
            DarkThemeConfig.FOLLOW_SYSTEM -> DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM
            DarkThemeConfig.LIGHT -> DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT
            DarkThemeConfig.DARK -> DarkThemeConfigProto.DARK_THEME_CONFIG_DARK
        }
    }

/*
 * Converts the theme brand to its proto constant and stores it in a new copy of the preferences.
 */
package com.melnotia.core.datastore

import com.melnotia.core.data.enums.ThemeBrand
import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy

internal fun UserPreferences.setThemeBrand(
    themeBrand: ThemeBrand,
): UserPreferences = copy {
    // Each ThemeBrand constant needs a proto case here.
    this.themeBrand = when (themeBrand) {
        ThemeBrand.DEFAULT -> ThemeBrandProto.THEME_BRAND_DEFAULT
        ThemeBrand.ANDROID -> ThemeBrandProto.THEME_BRAND_ANDROID
    }
}

/*
 * Offers three theme choices: follow the system setting, light, or dark.
 */
package com.melnotia.core.data.enums

enum class DarkThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK
}

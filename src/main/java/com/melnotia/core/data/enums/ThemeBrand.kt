/*
 * Two theme brand choices, DEFAULT and ANDROID, with no attached data.
 */
package com.melnotia.core.data.enums

enum class ThemeBrand {
    DEFAULT,
    ANDROID,
}

package com.melnotia.core.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition local providing the [BackgroundTheme]
 */
val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }

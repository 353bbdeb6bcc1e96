package com.melnotia.core.designsystem

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A composition local for [BackgroundTheme].
 */
val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }

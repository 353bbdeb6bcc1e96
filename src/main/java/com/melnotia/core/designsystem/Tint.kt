package com.melnotia.core.designsystem

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A composition local for [TintTheme].
 */
val LocalTintTheme = staticCompositionLocalOf { TintTheme() }

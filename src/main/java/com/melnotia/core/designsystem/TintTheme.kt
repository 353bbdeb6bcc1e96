package com.melnotia.core.designsystem

import androidx.compose.ui.graphics.Color

/**
 * A class to model dynamic theming attributes.
 */
data class TintTheme(val iconTint: Color = Color.Unspecified)

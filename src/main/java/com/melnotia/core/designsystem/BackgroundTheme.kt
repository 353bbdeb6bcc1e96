package com.melnotia.core.designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Background information provided across the hierarchy.
 */
data class BackgroundTheme(
    val color: Color = Color.Unspecified,
    val tonalElevation: Dp = Dp.Unspecified,
)

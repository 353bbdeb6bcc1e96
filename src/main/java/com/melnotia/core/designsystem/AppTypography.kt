package com.melnotia.core.designsystem

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's fixed text styles in the IranYekanX family. They carry no colour, so text takes the
 * content colour around it.
 */
object AppTypography {
    val captionMedium = TextStyle(fontFamily = fontsIranYekanXFamily, fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp)
    val font16Normal = TextStyle(fontFamily = fontsIranYekanXFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp)
    val font20Normal = TextStyle(fontFamily = fontsIranYekanXFamily, fontWeight = FontWeight.Normal, fontSize = 20.sp)
}

/**
 * A composition local for [AppTypography].
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography }

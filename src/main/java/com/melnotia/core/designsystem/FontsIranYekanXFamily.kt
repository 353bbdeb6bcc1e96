/*
 * Builds a single Compose FontFamily from bundled font resources so text styles can pick a file by
 * weight and style; the public upper-case getter returns this same instance rather than building
 * another.
 */
package com.melnotia.core.designsystem

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.melnotia.driversinquiryapp.core.R

/**
 * The regular file is registered twice, so an italic request resolves to the same file as Normal.
 */
internal val fontsIranYekanXFamily = FontFamily(
    Font(R.font.iran_yekan_x_num_light, FontWeight.Light),
    Font(R.font.iran_yekan_x_num_regular, FontWeight.Normal),
    Font(R.font.iran_yekan_x_num_regular, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.iran_yekan_x_num_medium, FontWeight.Medium),
    Font(R.font.iran_yekan_x_num_bold, FontWeight.Bold),
    Font(R.font.iran_yekan_x_num_thin, FontWeight.Thin),
    Font(R.font.iran_yekan_x_num_ultra_light, FontWeight.ExtraLight),
    Font(R.font.iran_yekan_x_num_extra_bold, FontWeight.ExtraBold),
    Font(R.font.iran_yekan_x_num_demi_bold, FontWeight.SemiBold)
)

/** The same family under the upper-case name that part of the screens use. */
@get:JvmName("getFontsIranYekanXFamilyAlias")
val FontsIranYekanXFamily get() = fontsIranYekanXFamily

/*
 * Defines the app's two fixed palettes, light and dark, as AppColorScheme values built from
 * per-theme color constants, plus the composition local through which composables read whichever
 * palette is active. DriversInquiryAppTheme picks one of the two schemes and provides it through
 * LocalAppColorScheme. The lower-case alias returns that same local object, so reads through
 * either name see the same provided value.
 */
package com.melnotia.core.designsystem

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local suits a value that changes rarely: providing a different scheme recomposes the
 * whole subtree below the provider instead of tracking each reader. Without any provider above,
 * reads get a fresh AppColorScheme() with its parameter defaults, so a composable rendered outside
 * the theme shows those defaults and does not fail.
 */
val LocalAppColorScheme = staticCompositionLocalOf { AppColorScheme() }

/** The same composition local under the lower-case name that part of the screens use. */
@get:JvmName("getLocalAppColorSchemeAlias")
val localAppColorScheme get() = LocalAppColorScheme

/**
 * Each field takes the Light constant of the same name.
 * Keep this field list in step with DarkAppColorScheme, since any field left out falls back to the
 * AppColorScheme default.
 */
val LightAppColorScheme = AppColorScheme(
    background = backgroundLight,
    backgroundSecond = backgroundSecondLight,
    primary = primaryLight,
    secondary = secondaryLight,
    surfaceBase = surfaceBaseLight,
    surfaceCard = surfaceCardLight,
    surfaceSidebar = surfaceSidebarLight,
    textPrimary = textPrimaryLight,
    textSecondary = textSecondaryLight,
    textMuted = textMutedLight,
    textOnBrand = textOnBrandLight,
    statusSuccess = statusSuccessLight,
    statusError = statusErrorLight,
    statusWarning = statusWarningLight,
    statusInfo = statusInfoLight,
    borderDefault = borderDefaultLight,
    borderMuted = borderMutedLight,
    accent01Primary = accent01PrimaryLight,
    accent01Secondary = accent01SecondaryLight,
    accent01Surface = accent01SurfaceLight,
    accent02Primary = accent02PrimaryLight,
    accent02Secondary = accent02SecondaryLight,
    accent02Surface = accent02SurfaceLight,
    accent03Primary = accent03PrimaryLight,
    accent03Surface = accent03SurfaceLight,
    accent04Primary = accent04PrimaryLight,
    accent04PrimaryAlpha02 = accent04PrimaryLightAlpha02,
    accent04Surface = accent04SurfaceLight,
    accent05Primary = accent05PrimaryLight,
    accent05Secondary = accent05SecondaryLight,
    accent05Surface = accent05SurfaceLight,
    accent05Background = accent05BackgroundLight,
    accent06Primary = accent06PrimaryLight,
    accent06PrimaryAlpha06 = accent06PrimaryLightAlpha06,
    accent06Surface = accent06SurfaceLight,
    plaqueYellow = plaqueYellowLight,
    plaqueWhite = plaqueWhiteLight,
    plaqueBlue = plaqueBlueLight,
    grayText = grayTextLight,
    grayTextInput = grayTextInputLight,
    grayBackground = grayBackgroundLight,

)

/**
 * Mirror of LightAppColorScheme drawn from the Dark constants. In the two alpha fields the theme
 * word comes before the suffix, as in accent04PrimaryDarkAlpha02, not after it. Any field added to
 * AppColorScheme must be set here as well as in the light list, or dark mode quietly keeps the
 * constructor default while light mode shows the new color.
 */
val DarkAppColorScheme = AppColorScheme(
    background = backgroundDark,
    backgroundSecond = backgroundSecondDark,
    primary = primaryDark,
    secondary = secondaryDark,
    surfaceBase = surfaceBaseDark,
    surfaceCard = surfaceCardDark,
    surfaceSidebar = surfaceSidebarDark,
    textPrimary = textPrimaryDark,
    textSecondary = textSecondaryDark,
    textMuted = textMutedDark,
    textOnBrand = textOnBrandDark,
    statusSuccess = statusSuccessDark,
    statusError = statusErrorDark,
    statusWarning = statusWarningDark,
    statusInfo = statusInfoDark,
    borderDefault = borderDefaultDark,
    borderMuted = borderMutedDark,
    accent01Primary = accent01PrimaryDark,
    accent01Secondary = accent01SecondaryDark,
    accent01Surface = accent01SurfaceDark,
    accent02Primary = accent02PrimaryDark,
    accent02Secondary = accent02SecondaryDark,
    accent02Surface = accent02SurfaceDark,
    accent03Primary = accent03PrimaryDark,
    accent03Surface = accent03SurfaceDark,
    accent04Primary = accent04PrimaryDark,
    accent04PrimaryAlpha02 = accent04PrimaryDarkAlpha02,
    accent04Surface = accent04SurfaceDark,
    accent05Primary = accent05PrimaryDark,
    accent05Secondary = accent05SecondaryDark,
    accent05Surface = accent05SurfaceDark,
    accent05Background = accent05BackgroundDark,
    accent06Primary = accent06PrimaryDark,
    accent06PrimaryAlpha06 = accent06PrimaryDarkAlpha06,
    accent06Surface = accent06SurfaceDark,
    plaqueYellow = plaqueYellowDark,
    plaqueWhite = plaqueWhiteDark,
    plaqueBlue = plaqueBlueDark,
    grayText = grayTextDark,
    grayTextInput = grayTextInputDark,
    grayBackground = grayBackgroundDark,

)

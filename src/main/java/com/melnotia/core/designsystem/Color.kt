/*
 * Holds the app's palette as internal top-level Compose colors in two parallel sets, one suffixed
 * Light and one suffixed Dark, where each light constant has a dark counterpart with the same base
 * name. Every literal is a 32-bit ARGB value whose leading ff byte makes it fully opaque. The
 * constants are plain values with no shared state and no required order of use.
 */
package com.melnotia.core.designsystem

import androidx.compose.ui.graphics.Color

/**
 * Start of the light set, whose order the dark set below mirrors one for one; keep both lists in
 * step when a token is added.
 */
internal val backgroundLight = Color(0xffEEF2F7)
internal val backgroundSecondLight = Color(0xffF7F9FB)
/**
 * 0xff114AF0 splits as alpha ff, red 11, green 4A, blue F0, and primaryDark reuses the same value.
 */
internal val primaryLight = Color(0xff114AF0)
internal val secondaryLight = Color(0xff40A8E8)
internal val surfaceBaseLight = Color(0xffF0F2F5)
internal val surfaceCardLight = Color(0xffFFFFFF)
internal val surfaceSidebarLight = Color(0xff0F172B)
internal val textPrimaryLight = Color(0xff1D293D)
internal val textSecondaryLight = Color(0xff45556C)
internal val textMutedLight = Color(0xffCFD6E0)
internal val textOnBrandLight = Color(0xffFFFFFF)
internal val statusSuccessLight = Color(0xff009966)
internal val statusErrorLight = Color(0xffFF2056)
internal val statusWarningLight = Color(0xffFF8A3D)
internal val statusInfoLight = Color(0xff155DFC)
internal val borderDefaultLight = Color(0xffE2E8F0)
internal val borderMutedLight = Color(0xffF1F5F9)
internal val accent01PrimaryLight = Color(0xffFD9900)
internal val accent01SecondaryLight = Color(0xffF65100)
internal val accent01SurfaceLight = Color(0xffFEFAEA)
internal val accent02PrimaryLight = Color(0xff00BB7D)
internal val accent02SecondaryLight = Color(0xff00B278)
internal val accent02SurfaceLight = Color(0xffE5F9F3)
/**
 * Same value as statusInfoLight but a separate constant, so editing one leaves the other
 * unchanged.
 */
internal val accent03PrimaryLight = Color(0xff155DFC)
internal val accent03SurfaceLight = Color(0xffECF6FD)
internal val accent04PrimaryLight = Color(0xffE7000B)
/**
 * Despite the Alpha02 suffix, the stored alpha byte is ff, so this constant draws as a solid color
 * and not a translucent one.
 */
internal val accent04PrimaryLightAlpha02 = Color(0xffFACCCE)
internal val accent04SurfaceLight = Color(0xffFDECEC)
internal val accent05PrimaryLight = Color(0xffA025FB)
internal val accent05SecondaryLight = Color(0xff3629AB)
internal val accent05SurfaceLight = Color(0xffFAF5FF)
internal val accent05BackgroundLight = Color(0xffEDF1FE)
internal val accent06PrimaryLight = Color(0xffFAC000)
internal val accent06PrimaryLightAlpha06 = Color(0xffFDE699)
internal val accent06SurfaceLight = Color(0xffFFF7ED)
internal val plaqueYellowLight = Color(0xffECCE00)
internal val plaqueWhiteLight = Color(0xffFFFFFF)
internal val plaqueBlueLight = Color(0xff003399)
internal val grayTextLight = Color(0xff90A0B8)
internal val grayTextInputLight = Color(0xff7D8898)
internal val grayBackgroundLight = Color(0xffF9FBFC)

/**
 * Dark set, naming each token as the light set does with Light replaced by Dark, including the
 * infix in the Alpha02 and Alpha06 names.
 */
internal val backgroundDark = Color(0xff3D3D3D)
/**
 * Several dark entries hold the same value as their light counterparts, among them this one,
 * primaryDark, secondaryDark, statusSuccessDark and grayBackgroundDark, so a change to the light
 * set does not carry over.
 */
internal val backgroundSecondDark = Color(0xffF7F9FB)
internal val primaryDark = Color(0xff114AF0)
internal val secondaryDark = Color(0xff40A8E8)
internal val surfaceBaseDark = Color(0xff0B1220)
internal val surfaceCardDark = Color(0xff111C2E)
internal val surfaceSidebarDark = Color(0xff0F172B)
internal val textPrimaryDark = Color(0xffE7EDF6)
internal val textSecondaryDark = Color(0xff90A1B9)
internal val textMutedDark = Color(0xffCFD6E0)
internal val textOnBrandDark = Color(0xffFFFFFF)
internal val statusSuccessDark = Color(0xff009966)
internal val statusErrorDark = Color(0xffFE445A)
internal val statusWarningDark = Color(0xffFF8A3D)
internal val statusInfoDark = Color(0xff155DFC)
internal val borderDefaultDark = Color(0xff223048)
internal val borderMutedDark = Color(0xff0F1A2C)
internal val accent01PrimaryDark = Color(0xffFF9F5A)
internal val accent01SecondaryDark = Color(0xffF65100)
internal val accent01SurfaceDark = Color(0xff3B1F12)
internal val accent02PrimaryDark = Color(0xff34D399)
internal val accent02SecondaryDark = Color(0xff00B278)
internal val accent02SurfaceDark = Color(0xff0F2E26)
internal val accent03PrimaryDark = Color(0xff6BBEF0)
internal val accent03SurfaceDark = Color(0xff0E2433)
internal val accent04PrimaryDark = Color(0xffF07B7B)
internal val accent04PrimaryDarkAlpha02 = Color(0xff3E2F3E)
internal val accent04SurfaceDark = Color(0xff331414)
internal val accent05PrimaryDark = Color(0xffA025FB)
internal val accent05SecondaryDark = Color(0xff3629AB)
internal val accent05SurfaceDark = Color(0xff24102E)
internal val accent05BackgroundDark = Color(0xffEDF1FE)
internal val accent06PrimaryDark = Color(0xffFFD76A)
/**
 * Like its light counterpart, fully opaque despite the Alpha06 suffix.
 */
internal val accent06PrimaryDarkAlpha06 = Color(0xff706746)
internal val accent06SurfaceDark = Color(0xff2A210F)
internal val plaqueYellowDark = Color(0xffECCE00)
internal val plaqueWhiteDark = Color(0xffFFFFFF)
internal val plaqueBlueDark = Color(0xff003399)
internal val grayTextDark = Color(0xff95A6BC)
internal val grayTextInputDark = Color(0xff7D8898)
internal val grayBackgroundDark = Color(0xffF9FBFC)

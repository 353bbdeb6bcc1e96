/*
 * Wraps content in the app theme: it picks the dark or light color scheme and provides it,
 * together with background and tint themes and a right-to-left layout direction, as composition
 * locals to everything inside.
 */
package com.melnotia.core.designsystem

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun DriversInquiryAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting, and callers can pass a value to force either
    // scheme.
    val appColorScheme = if (darkTheme) DarkAppColorScheme else LightAppColorScheme

    // Background color follows the chosen scheme, while tonal elevation stays Dp.Unspecified.
    val backgroundTheme = BackgroundTheme(color = appColorScheme.background)
    val tintTheme = TintTheme()

    // Forcing Rtl mirrors every layout inside, whatever the device locale.
    CompositionLocalProvider(
        LocalBackgroundTheme provides backgroundTheme,
        LocalTintTheme provides tintTheme,
        LocalLayoutDirection provides LayoutDirection.Rtl,
        LocalAppColorScheme provides appColorScheme,
    ) {
        content()
    }
}

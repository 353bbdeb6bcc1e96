package com.melnotia.core.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A composition local for [AnalyticsHelper].
 */
val LocalAnalyticsHelper: ProvidableCompositionLocal<AnalyticsHelper> =
    staticCompositionLocalOf { NoOpAnalyticsHelper() }

package com.melnotia.driver.ui.others

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview: the screen in the light theme.
 */
@Preview(name = "Light", showBackground = true)
annotation class LightPreview

/**
 * Multipreview: the screen in the light and the dark theme, with the system UI.
 */
@Preview(name = "Light", showSystemUi = true)
@Preview(name = "Dark", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class AllScreenPreviews

package com.melnotia.core.ui.components.v2

import androidx.core.view.WindowCompat
import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.driversinquiryapp.JourneyTest
import com.melnotia.driversinquiryapp.core.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The top bar's theme icon flips the stored theme, and the activity applies it. */
class ThemeToggleJourneyTest : JourneyTest() {

    private fun stored() = runBlocking { compose.activity.userDataRepository.userData.first().darkThemeConfig }

    /** The theme as the activity applies it to the system bars: light icons on a dark theme. */
    private fun appliedDark() = compose.runOnUiThread {
        !WindowCompat.getInsetsController(compose.activity.window, compose.activity.window.decorView).isAppearanceLightStatusBars
    }

    private fun tapAndWaitFor(config: DarkThemeConfig, dark: Boolean) {
        clickDescribed("Theme Change")
        compose.waitUntil(15_000) { stored() == config && appliedDark() == dark }
    }

    /** Following a light system, the first tap chooses dark; the next, light again. */
    @Test
    fun theThemeIconSwitchesBetweenDarkAndLight() {
        waitFor(R.string.select_user_type_driver)
        assertEquals(DarkThemeConfig.FOLLOW_SYSTEM, stored())
        assertEquals(false, appliedDark())
        tapAndWaitFor(DarkThemeConfig.DARK, dark = true)
        tapAndWaitFor(DarkThemeConfig.LIGHT, dark = false)
    }
}

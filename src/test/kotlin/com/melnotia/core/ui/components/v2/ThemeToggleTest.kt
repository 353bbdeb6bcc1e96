package com.melnotia.core.ui.components.v2

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.data.sealed.MainActivityUiState
import com.melnotia.core.datastore.PreferencesDataSource
import com.melnotia.core.datastore.UserPreferencesSerializer
import com.melnotia.core.datastore.di.DataStoreModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A5: the top bar's theme icon flips the stored theme, and the activity's state turns it into dark or light. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeToggleTest {

    @Test
    fun theThemeIconFlipsTheStoredThemeThatTheActivityApplies() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = UserDataRepository(PreferencesDataSource(DataStoreModule.providesUserPreferencesDataStore(
            context, Dispatchers.IO, CoroutineScope(SupervisorJob()), UserPreferencesSerializer()
        )))
        val topBar = ApplicationTopBarViewModel(context, repository)
        fun storedAfterTap(systemDark: Boolean): MainActivityUiState.Success {
            val before = runBlocking { repository.userData.first() }.darkThemeConfig
            topBar.changeTheme(systemDark)
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                val now = runBlocking { repository.userData.first() }
                if (now.darkThemeConfig != before) return MainActivityUiState.Success(now)
                Thread.sleep(10)
            }
            error("the theme stayed $before")
        }
        // Following a light system, the first tap chooses dark; the next, light again.
        val dark = storedAfterTap(systemDark = false)
        assertEquals(DarkThemeConfig.DARK, dark.userData.darkThemeConfig)
        assertEquals(true, dark.shouldUseDarkTheme(false))
        assertEquals(false, storedAfterTap(systemDark = false).shouldUseDarkTheme(true))
    }
}

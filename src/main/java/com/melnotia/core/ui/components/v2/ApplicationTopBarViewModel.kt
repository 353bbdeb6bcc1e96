/*
 * Exposes the app's version name to a top bar and toggles the stored dark theme setting. On
 * creation it reads the version name once from the package manager into a private mutable flow
 * that callers observe read-only. changeTheme takes one snapshot of the stored theme config and
 * writes the opposite mode back through the user data repository.
 */
package com.melnotia.core.ui.components.v2

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.repository.UserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class ApplicationTopBarViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val userDataRepository: UserDataRepository,
) : ViewModel() {

    /**
     * Holds an empty string until the lookup in init emits, and keeps it if the lookup fails or
     * the package has no version name.
     */
    private val _versionName = MutableStateFlow("")

    val versionName: StateFlow<String> = _versionName.asStateFlow()

    init {
        getApplicationVersionName()
    }

    fun getApplicationVersionName(){
        viewModelScope.launch {
            try {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )

                packageInfo.versionName?.let {
                    _versionName.emit(
                        it
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package is only logged, so the flow keeps its previous value.
                e.printStackTrace()
            }
        }

    }

    fun changeTheme(systemInDarkTheme:Boolean) {
        viewModelScope.launch {

            /**
             * Dynamic color is turned off before switching dark mode manually while the system is dark.
             */
            if (systemInDarkTheme)
                userDataRepository.setDynamicColorPreference(false)

            // Reads only the first emitted user data, so the toggle acts on one snapshot rather
            // than collecting later changes.
            when (userDataRepository.userData.first().darkThemeConfig) {
                /**
                 * System default
                 */
                DarkThemeConfig.FOLLOW_SYSTEM -> {
                    userDataRepository.setDynamicColorPreference(false)

                    // Under FOLLOW_SYSTEM the new mode is the opposite of the current system
                    // appearance, e.g. system dark stores LIGHT, so the setting becomes explicit
                    // from then on.
                    if (systemInDarkTheme) {
                        userDataRepository.setDarkThemeConfig(DarkThemeConfig.LIGHT)
                    } else {
                        userDataRepository.setDarkThemeConfig(DarkThemeConfig.DARK)
                    }
                }
                // Explicit LIGHT and DARK simply swap with each other, whatever the system
                // appearance is.
                DarkThemeConfig.LIGHT -> {
                    userDataRepository.setDarkThemeConfig(DarkThemeConfig.DARK)
                }
                DarkThemeConfig.DARK -> {
                    userDataRepository.setDarkThemeConfig(DarkThemeConfig.LIGHT)
                }
            }
        }
    }
}

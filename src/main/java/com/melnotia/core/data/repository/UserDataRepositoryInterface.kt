/*
 * Declares the contract for user settings: read-only Flow properties for login state, user type,
 * theme preferences, app version and update state, plus suspend setters for the writable settings.
 */
package com.melnotia.core.data.repository

import com.melnotia.core.data.enums.AppUpdateState
import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.enums.ThemeBrand
import com.melnotia.core.model.preferences.UserData
import com.melnotia.core.model.preferences.UserPreferencesData
import com.melnotia.core.model.preferences.UserType
import kotlinx.coroutines.flow.Flow

interface UserDataRepositoryInterface {
    val userData: Flow<UserData>
    val preferences: Flow<UserPreferencesData>
    val userIsLogin: Flow<Boolean>
    /**
     * userType is nullable, so collectors must handle a null emission.
     */
    val userType: Flow<UserType?>
    val appVersionInfo: Flow<Int>
    val showAppVersionInfoDialog: Flow<Boolean>
    suspend fun setThemeBrand(themeBrand: ThemeBrand)
    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig)
    suspend fun setDynamicColorPreference(useDynamicColor: Boolean)
    suspend fun setAppReleaseNoteShow(isShow: Boolean)
    suspend fun setReleaseNoteAppVersion(currentAppVersion: Int)
    /**
     * Named for the access token, yet the implementation clears the data source's preferences
     * through clearPreferences.
     */
    suspend fun clearAccessToken()
    val appUpdateState: Flow<AppUpdateState>
    suspend fun setAppNeedForceUpdate(appUpdateState: AppUpdateState)
}

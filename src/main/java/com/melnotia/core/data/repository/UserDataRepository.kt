/*
 * Implements UserDataRepositoryInterface as a pass-through over PreferencesDataSource: each
 * exposed flow is the data source's own flow, and each setter suspends while it forwards its
 * argument to the matching data source call. The repository keeps no state of its own, so readers
 * see writes only through those flows.
 */
package com.melnotia.core.data.repository

import com.melnotia.core.data.enums.AppUpdateState
import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.enums.ThemeBrand
import com.melnotia.core.datastore.PreferencesDataSource
import javax.inject.Inject

class UserDataRepository @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
) : UserDataRepositoryInterface {

    override val userData = preferencesDataSource.userData
    override val preferences = preferencesDataSource.preferences
    override val userIsLogin = preferencesDataSource.userIsLogin
    override val userType = preferencesDataSource.userType
    override val appVersionInfo = preferencesDataSource.appVersionInfo
    /**
     * Exposed under a different name than its source, appReleaseNoteShow; the setter that pairs
     * with it by name is setAppReleaseNoteShow.
     */
    override val showAppVersionInfoDialog = preferencesDataSource.appReleaseNoteShow
    override val appUpdateState = preferencesDataSource.appUpdateState
    override suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        preferencesDataSource.setThemeBrand(themeBrand = themeBrand)
    }

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        preferencesDataSource.setDarkThemeConfig(darkThemeConfig = darkThemeConfig)
    }

    override suspend fun setDynamicColorPreference(useDynamicColor: Boolean) {
        preferencesDataSource.setDynamicColorPreference(useDynamicColor = useDynamicColor)
    }

    override suspend fun setAppReleaseNoteShow(isShow: Boolean) {
        preferencesDataSource.setAppReleaseNoteShow(isShow)
    }

    /**
     * Calls clearPreferences, so what gets removed is decided by the data source and is not
     * limited by this method's name.
     */
    override suspend fun clearAccessToken() {
        preferencesDataSource.clearPreferences()
    }

    override suspend fun setReleaseNoteAppVersion(currentAppVersion: Int) {
        preferencesDataSource.setReleaseNoteAppVersion(currentAppVersion)
    }

    override suspend fun setAppNeedForceUpdate(appUpdateState: AppUpdateState) {
        preferencesDataSource.setAppNeedForceUpdate(appUpdateState = appUpdateState)
    }
}

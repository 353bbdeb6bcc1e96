/*
 * Keeps user settings and session data in one proto DataStore. Each public Flow maps the same
 * stored data stream to a single view: theme preferences, user profile, login flag, user type,
 * update state, release-note info or tokens. Each suspend setter rewrites the stored message
 * through updateData. The Flows and setters share only this DataStore, so a write reaches readers
 * through those Flows. Most setters delegate to extension helpers on the proto, while a few assign
 * fields directly inside copy.
 */
package com.melnotia.core.datastore

import androidx.datastore.core.DataStore
import com.melnotia.core.data.enums.AppUpdateState
import com.melnotia.core.data.enums.DarkThemeConfig
import com.melnotia.core.data.enums.ThemeBrand
import com.melnotia.core.model.preferences.JwtToken
import com.melnotia.core.model.preferences.UserData
import com.melnotia.core.model.preferences.UserPreferencesData
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PreferencesDataSource @Inject constructor(
    private val userPreferences: DataStore<UserPreferences>
) {

    /**
     * Each property below is created once, when this class is built, from the same
     * userPreferences.data stream.
     */
    val preferences: Flow<UserPreferencesData> =
        UserPreferencesDataMapFlow(userPreferences.data)

    val userData: Flow<UserData> =
        UserDataMapFlow(userPreferences.data)

    val appNeedForceUpdate: Flow<Boolean> =
        ForceUpdateMapFlow(userPreferences.data)

    val userIsLogin: Flow<Boolean> =
        IsLoginMapFlow(userPreferences.data)

    val userType: Flow<UserType> =
        UserTypeFlow(userPreferences.data)

    val appVersionInfo: Flow<Int> =
        ReleaseNoteVersionFlow(userPreferences.data)

    val appReleaseNoteShow: Flow<Boolean> =
        ReleaseNoteShowFlow(userPreferences.data)

    val appUpdateState: Flow<AppUpdateState> =
        AppUpdateStateFlow(userPreferences.data)

    val jwtToken: Flow<JwtToken> =
        JwtTokenFlow(userPreferences.data)


    suspend fun setJwtToken(
        accessToken: String,
        refreshToken: String,
        expireToken: Int
    ) {
        // updateData runs its transform on the latest stored value and writes the result. Calls
        // are serialized, so two concurrent setters cannot overwrite each other's changes.
        userPreferences.updateData {
            it.setJwtToken(
                accessToken,
                refreshToken,
                expireToken
            )
        }
    }

    /**
     * The nullable parameters default to null and are passed unchanged, in this order, to the
     * proto's setUserData helper.
     */
    suspend fun setUserData(
        userNationalId: String,
        userPhoneNumber: String? = null,
        userFullName: String,
        userNameId: String,
        userRole: String,

        userName: String? = null,

        userType: UserType? = null
    ) {
        userPreferences.updateData {
            it.setUserData(
                userNationalId,
                userPhoneNumber,
                userFullName,
                userNameId,
                userRole,
                userName,
                userType
            )
        }
    }

    suspend fun setUserType(userType: UserType) {
        userPreferences.updateData {
            it.setUserType(userType)
        }
    }

    /**
     * This overload writes only the appNeedForceUpdate boolean. The appUpdateState field is left
     * as it was.
     */
    suspend fun setAppNeedForceUpdate(status: Boolean) {
        userPreferences.updateData {
            it.copy {
                appNeedForceUpdate = status
            }
        }
    }

    /**
     * Despite sharing its name with the setter above, this overload writes the appUpdateState enum
     * field, not the boolean. The when covers every AppUpdateState constant, so adding a constant
     * requires a new branch here.
     */
    suspend fun setAppNeedForceUpdate(appUpdateState: AppUpdateState) {
        userPreferences.updateData {
            it.copy {
                when (appUpdateState) {
                    AppUpdateState.IsUpdate -> {
                        this.appUpdateState = AppUpdateStateProto.IS_UPDATE
                    }

                    AppUpdateState.NotUpdate -> {
                        this.appUpdateState = AppUpdateStateProto.NOT_UPDATE
                    }

                    AppUpdateState.ForceUpdate -> {
                        this.appUpdateState = AppUpdateStateProto.FORCE_UPDATE
                    }
                }
            }
        }
    }

    suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        userPreferences.updateData {
            it.setThemeBrand(themeBrand)
        }
    }


    suspend fun setDynamicColorPreference(useDynamicColor: Boolean) {
        userPreferences.updateData {
            it.setDynamicColorPreference(useDynamicColor)
        }
    }

    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        userPreferences.updateData {
            it.setDarkThemeConfig(darkThemeConfig)
        }
    }

    /**
     * Resets only the session fields: user type, both tokens, national id and the login flag.
     * Theme, update, release-note and the other profile fields keep their values. For example,
     * after a logout a chosen dark theme stays set.
     */
    suspend fun clearPreferences() {
        userPreferences.updateData {
            it.copy {
                this.userType = UserTypeProto.USER_TYPE_NONE
                this.accessToken = ""
                this.refreshToken = ""
                this.userNationalId = ""
                this.userIsLogin = false
            }
        }
    }

    /**
     * Stores the version number and the show flag separately from appReleaseNoteShow, so callers
     * set each one on its own.
     */
    suspend fun setReleaseNoteAppVersion(currentAppVersion: Int) {
        userPreferences.updateData {
            it.setReleaseNoteAppVersion(currentAppVersion)
        }
    }

    suspend fun setAppReleaseNoteShow(isShow: Boolean) {
        userPreferences.updateData {
            it.copy {
                this.appReleaseNoteShow = isShow
            }
        }
    }


}

/*
 * Keeps the signed-in session in preferences: the access and refresh tokens, their lifetime, and
 * user profile fields read from the access token's decoded JWT body. Both setters follow the same
 * order: decode the token, save the token triple, then write the seven user-data fields. The
 * refresh path carries the phone number, user name and user type over from what is stored. The
 * new-login path takes those three from its arguments. The getters each read one snapshot of the
 * stored flows.
 */
package com.melnotia.core.network.repository.token

import com.melnotia.core.datastore.PreferencesDataSource
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.network.model.util.ConvertJWTBody
import com.melnotia.core.network.model.util.JWTUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class AccessTokenRepository @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
    private val convertJWTBody: ConvertJWTBody
) {

    suspend fun setRefreshedAccessToken(
        accessToken: String,
        refreshToken: String,
        expiresIn: Int,
    ) {
        // Decoding runs before anything is saved; when getJwtBodyModel yields null, every
        // claim-based field below becomes an empty string.
        val tmodel = convertJWTBody.getJwtBodyModel(JWTUtils.decoded(accessToken))
        preferencesDataSource.setJwtToken(accessToken, refreshToken, expiresIn)
        // setUserData rewrites all seven fields, so the current values are read first to keep the
        // phone number, user name and user type unchanged across a refresh.
        val data = preferencesDataSource.userData.first()
        preferencesDataSource.setUserData(
            tmodel?.uniqueName ?: "",
            data.userPhoneNumber,
            tmodel?.fullName ?: "",
            tmodel?.nameid ?: "",
            tmodel?.role ?: "",
            data.userName,
            data.userType
        )
    }

    suspend fun setNewAccessToken(
        accessToken: String,
        refreshToken: String,
        expiresIn: Int,
        username: String?,
        phoneNumber: String?,
        userType: UserType
    ) {
        val tmodel = convertJWTBody.getJwtBodyModel(JWTUtils.decoded(accessToken))
        preferencesDataSource.setJwtToken(accessToken, refreshToken, expiresIn)
        // A null username or phoneNumber is stored as "", which replaces any earlier value.
        preferencesDataSource.setUserData(
            tmodel?.uniqueName ?: "",
            phoneNumber ?: "",
            tmodel?.fullName ?: "",
            tmodel?.nameid ?: "",
            tmodel?.role ?: "",
            username ?: "",
            userType
        )
    }

    /**
     * first() returns the currently stored value once rather than subscribing to later changes.
     */
    suspend fun getJwtAccessToken() = preferencesDataSource.jwtToken.first().accessToken

    suspend fun getRefreshToken() = preferencesDataSource.jwtToken.first().refreshToken

    suspend fun getUserName() = preferencesDataSource.userData.first().userName

    suspend fun getUserIsLogin() = preferencesDataSource.userIsLogin.first()

    suspend fun clearAccessToken() {
        preferencesDataSource.clearPreferences()
    }
}

package com.melnotia.core.network.retrofit.interceptors

import android.content.Context
import com.melnotia.core.datastore.PreferencesDataSource
import com.melnotia.core.network.repository.token.AccessTokenRepository
import com.melnotia.core.network.repository.token.RefreshTokenNetworkRepository
import com.melnotia.core.network.retrofit.ApiResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class TokenAuthenticator @Inject constructor(
    @ApplicationContext val mContext: Context,
    private val refreshTokenNetworkRepository: RefreshTokenNetworkRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val preferencesDataSource: PreferencesDataSource
) : Authenticator {

    // Use a Mutex to ensure only one token refresh call happens at a time.
    private val refreshTokenMutex = Mutex()

    /**
     * OkHttp calls this on its own worker thread, which runBlocking blocks until the refresh ends.
     * Returning null hands the 401 response back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Check if the request that failed is already a retry from this authenticator.
        if (response.request.header("Token-Refreshed") == "true") {
            Timber.w("Authentication failed even after token refresh. Clearing tokens.")
            // If a retried request still fails with 401, the refresh token is likely invalid.
            // Clear the stored access token.
            runBlocking {
                handleFailedRefresh()
            }
            return null
        }

        // Get the access token that was used for the failed request.
        val requestAccessToken =
            response.request.header("Authorization")?.substringAfter("Bearer ")

        // Get the lock and try to refresh the token.
        return runBlocking {
            refreshToken(requestAccessToken, response)
        }
    }

    private suspend fun refreshToken(requestAccessToken: String?, response: Response): Request? {
        // The lock is taken outside the try so that finally only unlocks a mutex this call holds.
        // Kotlin's Mutex is not reentrant, so nothing inside may lock it again.
        refreshTokenMutex.lock()
        try {
            // Now that we have the lock, check if the token in storage has been refreshed
            // by another request that was resolved while we were waiting for the lock.
            val currentAccessTokenInManager = accessTokenRepository.getJwtAccessToken()
            // A request sent with no Authorization header yields null here, so it always goes on
            // to a full refresh rather than reusing the stored token.
            if (requestAccessToken != null && requestAccessToken != currentAccessTokenInManager) {
                Timber.d("Token already refreshed by another request. Retrying with new token from manager.")
                // The token in the manager is newer. Retry the current request with that new token.
                return response.request.newBuilder()
                    .header("Authorization", "Bearer $currentAccessTokenInManager")
                    .header("Token-Refreshed", "true") // Mark as retried
                    .build()
            }

            // If we reach here, the token in storage is the same as the one that failed.
            // We must now perform the refresh call ourselves.
            Timber.d("Attempting to refresh token.")
            val userName = accessTokenRepository.getUserName()
            val refreshToken = accessTokenRepository.getRefreshToken()

            // With no refresh token, no network call is made and the request fails at once.
            if (refreshToken.isEmpty()) {
                Timber.w("No refresh token available. Cannot refresh.")
                handleFailedRefresh()
                return null // Abort the request
            }

            // Network or parsing exceptions are handled like a failed result, so they never reach
            // OkHttp.
            try {
                val refreshResult = refreshTokenNetworkRepository.postRefreshUserToken(
                    userName = userName,
                    refreshToken = refreshToken
                )

                if (refreshResult is ApiResult.Success) {
                    Timber.i("Token refreshed successfully.")
                    // Save the new tokens.
                    accessTokenRepository.setRefreshedAccessToken(
                        accessToken = refreshResult.data.access_token,
                        refreshToken = refreshResult.data.refresh_token,
                        expiresIn = refreshResult.data.expires_in
                    )
                    // Retry the original request with the freshly stored token.
                    val newAccessToken = accessTokenRepository.getJwtAccessToken()
                    return response.request.newBuilder()
                        .header("Authorization", "Bearer $newAccessToken")
                        .header("Token-Refreshed", "true") // Mark as retried
                        .build()
                } else {
                    // Refresh token call failed. The refresh token is likely invalid or expired.
                    Timber.w("Failed to refresh token. API result was not Success: $refreshResult")
                    handleFailedRefresh()
                    return null
                }
            } catch (exception: Exception) {
                // Handle errors during the refresh call.
                Timber.e(exception, "Exception during token refresh.")
                handleFailedRefresh()
                return null
            }
        } finally {
            // Always release the lock.
            refreshTokenMutex.unlock()
        }
    }

    private suspend fun handleFailedRefresh() {
        // Clear the stored access token.
        accessTokenRepository.clearAccessToken()
        Timber.d("Access token cleared after failed refresh or repeated 401.")
    }
}

/*
 * Builds the app's network stack by hand in wire(), then drives one whole session in a single
 * test. Two OkHttp clients share one dispatcher. The auth client is used only by the refresh
 * repository. The main client carries HeaderTokenInterceptor, TokenAuthenticator and
 * HandleErrorInterceptorImpl. The login and main repositories both sit on the main client, so the
 * expired-token retry and the logout pass through the same interceptors and authenticator. Tokens
 * and the login state live in a DataStore built on the test application's context.
 */
package com.melnotia.core.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melnotia.core.datastore.PreferencesDataSource
import com.melnotia.core.datastore.UserPreferencesSerializer
import com.melnotia.core.datastore.di.DataStoreModule
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.network.di.DriverNetworkApiModule
import com.melnotia.core.network.di.NetworkModule
import com.melnotia.core.network.model.util.ConvertJWTBody
import com.melnotia.core.network.model.util.ConvertResponseErrorBody
import com.melnotia.core.network.postModel.PostOtpRequest
import com.melnotia.core.network.repository.MainNetworkRepository
import com.melnotia.core.network.repository.driver.DriverLoginNetworkRepository
import com.melnotia.core.network.repository.token.AccessTokenRepository
import com.melnotia.core.network.repository.token.RefreshTokenNetworkRepository
import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginHelperImpl
import com.melnotia.core.network.retrofit.api.main.NetworkMainHelperImpl
import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenHelperImpl
import com.melnotia.core.network.retrofit.interceptors.HandleErrorInterceptorImpl
import com.melnotia.core.network.retrofit.interceptors.HeaderTokenInterceptor
import com.melnotia.core.network.retrofit.interceptors.TokenAuthenticator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendStandIn

/**
 * The driver's SMS login, token refresh and logout against the backend stand-in, through the app's
 * own repositories, wired by the same module functions that the app's Dagger component calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverLoginFlowTest {

    /**
     * These are rebuilt for every test in wire(); the server is started there and stopped in
     * stop().
     */
    private lateinit var server: BackendStandIn
    private lateinit var preferences: PreferencesDataSource
    private lateinit var accessTokens: AccessTokenRepository
    private lateinit var login: DriverLoginNetworkRepository
    private lateinit var main: MainNetworkRepository

    @Before
    fun wire() {
        server = BackendStandIn.start(0)
        System.setProperty("backend.base.url", server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The DataStore runs on Dispatchers.IO in a scope of its own; the SupervisorJob keeps one
        // failed child from cancelling that scope.
        val dataStore = DataStoreModule.providesUserPreferencesDataStore(
            context, Dispatchers.IO, CoroutineScope(SupervisorJob()), UserPreferencesSerializer()
        )
        preferences = PreferencesDataSource(dataStore)
        val moshi = NetworkModule.provideMoshi()
        // The test's own token write and the authenticator's refresh both go through this one
        // repository and this one preferences source, so the assertions read what the client
        // stored.
        accessTokens = AccessTokenRepository(preferences, ConvertJWTBody(moshi))
        val converter = NetworkModule.provideMoshiConverter(moshi)
        val dispatcher = NetworkModule.provideDispatcher()
        // This client is built without the TokenAuthenticator, so a refresh request that itself
        // gets a 401 is not handed back to the authenticator.
        val authRetrofit = NetworkModule.provideAuthRetrofit(NetworkModule.provideAuthOkHttpClient(dispatcher), converter)
        val refresh = RefreshTokenNetworkRepository(
            DriverNetworkApiModule.provideRefreshTokenHelper(
                NetworkRefreshTokenHelperImpl(DriverNetworkApiModule.provideNetworkRefreshTokenApi(authRetrofit))
            )
        )
        // Every call from login and main passes through this client, including the retry after the
        // token expires and the refused refresh after logout.
        val client = NetworkModule.provideOkHttpClient(
            HeaderTokenInterceptor(preferences),
            TokenAuthenticator(context, refresh, accessTokens, preferences),
            dispatcher,
            HandleErrorInterceptorImpl(context, ConvertResponseErrorBody(moshi)),
        )
        val retrofit = NetworkModule.provideRetrofit(client, converter)
        login = DriverLoginNetworkRepository(
            DriverNetworkApiModule.provideLoginHelper(
                DriverNetworkLoginHelperImpl(DriverNetworkApiModule.provideNetworkLoginApi(retrofit))
            )
        )
        main = MainNetworkRepository(
            DriverNetworkApiModule.provideMainHelper(NetworkMainHelperImpl(DriverNetworkApiModule.provideNetworkMainApi(retrofit)))
        )
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.base.url")
    }

    @Test
    fun otpLoginStoresTheTokensThenAnExpiredTokenIsRefreshedAndLogoutEndsTheSession() = runBlocking {
        // A one-second token lifetime, so the 1.5 s sleep below is enough to expire it.
        server.setAccessTokenSeconds(1)
        val otpRequest = login.postDriverLoginByPhoneNumber(PostOtpRequest(MobileNumber = "09121111111", NationalId = "0012345678"))
        assertTrue(otpRequest.isSuccessful)
        val tokens = login.postDriverVerifyCode(
            "09121111111", server.lastOtp("0012345678"), otpRequest.body()!!.token
        ).body()!!
        accessTokens.setNewAccessToken(tokens.accessToken, tokens.refreshToken, tokens.expiresIn, "driver1", "09121111111", UserType.USER_TYPE_DRIVER)
        // The national id is not among the arguments passed above, yet the stored user data must
        // hold it.
        assertEquals("0012345678", preferences.userData.first().nationalId)
        assertTrue(preferences.userIsLogin.first())

        Thread.sleep(1_500)
        // The access token has expired: the server answers 401, TokenAuthenticator refreshes it
        // through oauth/token and the request is repeated with the new token.
        val latest = main.getLatestOTP()
        assertTrue(latest.isSuccessful)
        assertTrue(latest.body()!!.isNotEmpty())
        // A different access token in preferences shows that the refresh stored a new pair; its
        // refresh token is the one then sent to logout.
        val refreshed = preferences.jwtToken.first()
        assertNotEquals(tokens.accessToken, refreshed.accessToken)

        assertTrue(main.postLogoutUser(refreshed.refreshToken).isSuccessful)
        // After logout the session's tokens get 401 and the refresh is refused, so the stored
        // session is cleared.
        assertFalse(main.getLatestOTP().isSuccessful)
        assertFalse(preferences.userIsLogin.first())
    }
}

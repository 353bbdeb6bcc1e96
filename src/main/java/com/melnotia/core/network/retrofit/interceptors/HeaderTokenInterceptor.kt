/*
 * Attaches the stored access token as a Bearer Authorization header, plus Content-Type and Accept
 * headers, to each outgoing request. When no token is stored, the request goes out unchanged.
 */
package com.melnotia.core.network.retrofit.interceptors

import com.melnotia.core.datastore.PreferencesDataSource
import com.melnotia.core.model.preferences.JwtToken
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderTokenInterceptor @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // runBlocking holds the OkHttp thread until the token flow emits its first value. If the
        // flow itself is null, the result is null and the request is sent unmodified.
        var user: JwtToken? =
            runBlocking {
                preferencesDataSource.jwtToken?.first()
            }

        val token: String? = user?.accessToken
        if (token.isNullOrEmpty()) {
            return chain.proceed(originalRequest)
        }
        val newRequest =
            originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "*/*")
                .build()

        return chain.proceed(newRequest)
    }

}

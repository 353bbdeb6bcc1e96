/*
 * Passes every response through, except that a 401 hands off to a loop that closes the failed
 * response, waits, and calls proceed again with the same request. Whatever the last attempt
 * returns is returned, whatever its code.
 */
package com.melnotia.core.network.retrofit.interceptors

import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Retry 401 "Unauthorized" responses up to [MAX_RETRY_COUNT] with a wait time of [RETRY_DELAY_MILLIS]
 */
class RetryOnUnauthorizedInterceptor @Inject constructor(): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == HTTP_UNAUTHORIZED) {
            return retry(chain, request, response)
        }

        return response
    }

    private fun retry(chain: Interceptor.Chain, request: Request, previousResponse: Response): Response {

        var response = previousResponse
        val codes = mutableListOf(response.code)
        var retryCount = 0

        // Example: codes 401, 401, 200 make three calls and return the 200. A 401 on every call
        // stops after three calls and returns the third 401.
        while (response.code == HTTP_UNAUTHORIZED && retryCount < MAX_RETRY_COUNT) {
            // Closed before proceed is called again, so the earlier response's connection is
            // released.
            response.close()

            // Because of runBlocking, the delay blocks the calling thread for the full second.
            runBlocking {
                delay(RETRY_DELAY_MILLIS)
            }

            response = chain.proceed(request)
            codes.add(response.code)
            retryCount++
        }

        return response
    }

    companion object {
        private const val HTTP_UNAUTHORIZED = HttpURLConnection.HTTP_UNAUTHORIZED
        private const val MAX_RETRY_COUNT = 2
        private const val RETRY_DELAY_MILLIS = 1000L
    }

}

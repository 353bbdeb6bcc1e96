package com.melnotia.core.network.retrofit.interceptors

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

@Suppress("PrivatePropertyName")
class RetryInterceptor @Inject constructor() : Interceptor {

    private val TAG = "RetryInterceptor"

    private var maxRetry = 3 // Maximum number of retries
    private val retryNumMap: MutableMap<String, Int> = ConcurrentHashMap()

    init {
        Timber.tag(TAG).d("New instance of RetryInterceptor created")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toString()
        Timber.tag(TAG).d("Request to $url, Retry count: 0")

        var response: Response? = null
        var exception: IOException? = null

        // maxRetry counts total attempts: three sends, with a back-off after every failure
        // including the last, up to 1 + 2 + 4 = 7 seconds.
        for (retryNum in 0 until maxRetry) {
            try {
                response = chain.proceed(request)
                if (response.code in 500..599) {
                    Timber.tag(TAG)
                        .d("Received internal server error. Response code: ${response.code}, Request URL: $url, Retry count: $retryNum")
                    // Wait using exponential back-off (e.g., 2^retryNum)
                    exponentialBackOff(retryNum)
                    retryNumMap[url] = retryNum + 1
                    // The last response is returned to the caller, so it stays open
                    if (retryNum + 1 < maxRetry) {
                        // Each 5xx response is closed before proceeding again; only the final one
                        // is returned open.
                        response.close()
                        response = null
                    }
                } else {
                    Timber.tag(TAG).d("Request to $url was successful")
                    retryNumMap.remove(url)
                    return response
                }
            } catch (e: IOException) {
                exception = e
                Timber.tag(TAG)
                    .d("Request to $url failed with exception: $exception, Retry count: $retryNum")

                // Wait using exponential back-off (e.g., 2^retryNum)
                exponentialBackOff(retryNum)
                retryNumMap[url] = retryNum + 1
                Timber.tag(TAG).d("Retrying request to $url")
            }
        }

        Timber.tag(TAG)
            .d("Max retries reached. Passing the last response or exception to the next interceptor")
        // At this point, we've hit max retries
        retryNumMap.remove(url)

        // If we got a response, return it
        if (response != null) {
            return response
        }

        // If we got an exception, rethrow it
        if (exception != null) {
            throw exception
        }
        // Reachable only when maxRetry is zero or less: an earlier 5xx response is closed and
        // dropped, but the last attempt always leaves a response or an exception.
        throw IOException("Unknown error")
    }

    private fun exponentialBackOff(retryNum: Int) {
        Timber.tag(TAG).d("Exponential backoff for ${2.0.pow(retryNum.toDouble())} seconds")
        try {
            // retryNum 2 gives 2^2 * 1000 = 4000 ms.
            val waitTimeMillis = (2.0.pow(retryNum.toDouble()) * 1000).toLong()
            TimeUnit.MILLISECONDS.sleep(waitTimeMillis)
        } catch (e: InterruptedException) {
            // Thrown from the 5xx branch, this is caught as a failed attempt; thrown from the
            // catch block, it ends the call.
            throw IOException("Interrupted during backoff", e)
        }
        Timber.tag(TAG).d("Exponential backoff completed")
    }
}

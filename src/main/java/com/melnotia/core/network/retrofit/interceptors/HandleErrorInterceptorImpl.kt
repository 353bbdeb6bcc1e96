/*
 * Inspects each OkHttp response and turns failures into user-facing messages posted on RxBus.
 * Server errors post a fixed string under RxBus_SHOW_ERROR, and client errors post the message
 * extracted from the body under RxBus_SHOW_WARNING. I/O failures, other than cancellations, post a
 * network error string. The response itself is passed on unchanged. An I/O failure is replaced by
 * a locally built 500, so the chain continues without an exception.
 */
package com.melnotia.core.network.retrofit.interceptors

import android.content.Context
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.network.model.util.ConvertResponseErrorBody
import com.melnotia.driversinquiryapp.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.SocketException
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * Handles error responses received from the server: logs them
 * and posts messages to be shown to the user
 */
class HandleErrorInterceptorImpl @Inject constructor(
    @ApplicationContext val mContext: Context,
    private val convertResponseErrorBody: ConvertResponseErrorBody
) : Interceptor {

    private val TAG = "HandleErrorInterceptorImpl"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            Timber.tag(TAG).d("Response received. Code: ${response.code}, Message: ${response.message}")

            if (!response.isSuccessful) {
                // Unsuccessful codes outside 400..599, for example 3xx, post nothing.
                when (response.code) {
                    in 500..599 -> {
                        RxBus.get()
                            .post("RxBus_SHOW_ERROR", mContext.getString(R.string.error_internal_server))
                    }
                    in 400..499 -> {
                        var errorBodyBodyString: String? = null
                        response.body?.apply {
                            val responseBody: ResponseBody? = this
                            // The body is read only when it declares a content type; without one,
                            // no warning is posted.
                            responseBody?.contentType()?.let { contentType ->
                                val source = source()
                                // Buffers the whole body, then reads from a clone of the buffer,
                                // so the original bytes stay unread for whoever parses the
                                // response later.
                                source.request(Long.MAX_VALUE)
                                val buffer = source.buffer
                                // charset(UTF-8) returns the charset named in the content type and
                                // falls back to UTF-8 when none is given.
                                contentType.charset(Charset.forName("UTF-8"))?.let { charset ->
                                    errorBodyBodyString = buffer.clone().readString(charset)
                                }

                                // Show error message
                                convertResponseErrorBody.getErrorMessage(errorBodyBodyString!!)?.let { errorMessage ->
                                    Timber.tag(TAG).d("Error message: $errorMessage")
                                    // Reached only when the converter returns a non-null message.
                                    RxBus.get().post("RxBus_SHOW_WARNING", errorMessage)
                                }
                            }
                        }
                    }
                }
            }
            return response
        } catch (e: IOException) {
            Timber.tag(TAG).e(e, "IOException occurred during request processing")
            // Skips the popup for the "Canceled" message and for a closed socket, which typically
            // accompany a call cancelled by the app rather than a failed network.
            if (e.message != "Canceled" && !(e is SocketException && e.message == "Socket closed")) {
                RxBus.get().post("RxBus_SHOW_ERROR", mContext.getString(R.string.error_io_exception))
            }
            // The IOException is swallowed: callers get an empty 500 built locally instead of an
            // exception.
            return Response.Builder()
                .code(500)
                .message("Network error occurred")
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .body("".toResponseBody()) // OkHttp refuses an interceptor's response with no body
                .build()
        }
    }
}

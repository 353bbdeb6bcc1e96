/*
 * Shows a toast with the message extracted from the error body whenever a response comes back 401
 * or 403. Any failure during that step is posted to RxBus under RxBus_SHOW_ERROR. Whether or not
 * that handling fails, the original response is returned.
 */
package com.melnotia.core.network.retrofit.interceptors

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.network.model.util.ConvertResponseErrorBody
import com.melnotia.driversinquiryapp.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http2.ConnectionShutdownException

class HandleErrorInterceptorImplRefreshToken @Inject constructor(
    @ApplicationContext val mContext: Context,
    private val convertResponseErrorBody: ConvertResponseErrorBody
) : Interceptor {

    private val TAG = "HandleErrorInterceptorImplRefreshToken"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request? = chain.request()

        // Runs outside the try, so an exception from the call itself reaches the caller instead of
        // being mapped to a message below.
        val response = chain.proceed(request!!)
        try {
           if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED || response.code == HttpURLConnection.HTTP_FORBIDDEN){
               var errorBodyBodyString: String? = null
               response.body?.apply {
                   this@apply.contentType()?.let {
                       val source = source()
                       // Buffers the body and reads a cloned copy, leaving the response body
                       // readable for the caller.
                       source.request(Long.MAX_VALUE)
                       val buffer = source.buffer
                       it.charset(Charset.forName("UTF-8"))?.let { charset ->
                           errorBodyBodyString = buffer.clone().readString(charset)
                       }

                       val errorMessage = convertResponseErrorBody.getErrorMessage(errorBodyBodyString!!)
                       // A toast must be shown on the main thread, while intercept may run on a
                       // background thread, so the toast is posted to the main looper.
                       Handler(Looper.getMainLooper()).post { Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show() }
                   }
               }
           }
            return response
        } catch (e: Exception) {
            // Maps the exception to a localized string, and the first matching branch wins. The
            // SocketTimeoutException, ConnectionShutdownException and UnknownHostException cases
            // must therefore stay above the general IOException case. For any other exception, the
            // text includes up to 2048 bytes of the body read through peekBody, which leaves the
            // body itself unconsumed.
            val message = when (e) {
                is SocketTimeoutException -> mContext.resources.getString(R.string.interceptor_exception_time_out)
                is ConnectionShutdownException -> mContext.resources.getString(R.string.interceptor_exception_shutdown)
                is UnknownHostException -> mContext.resources.getString(R.string.interceptor_exception_unknown)
                is IOException -> mContext.resources.getString(R.string.interceptor_exception_io)
                is IllegalStateException -> "IllegalStateException HandleError RefreshToken\n" + e.message + "\n" +
                        response.peekBody(2048L).string()
                else -> "HandleError RefreshToken\n" + e.message + "\n" + response.peekBody(2048L).string()
            }
            RxBus.get().post("RxBus_SHOW_ERROR", message)
            // After reporting, the original response is returned.
            return response
        }

    }

}

// Stand-in for the library com.nightlynexus.retrofit.logging (LoggingCallAdapterFactory): only what
// this app uses. Each call goes through the next call adapter as usual, and its outcome is reported
// to the Logger.
package com.nightlynexus.retrofit.logging

import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class LoggingCallAdapterFactory(private val logger: Logger) : CallAdapter.Factory() {

    interface Logger {
        /** Any HTTP answer, successful or not. */
        fun onResponse(call: Call<*>, response: Response<*>)

        /** No HTTP answer: network error, cancellation or a body that could not be converted. */
        fun onFailure(call: Call<*>, t: Throwable)
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {
        @Suppress("UNCHECKED_CAST")
        val delegate =
            retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any?, Any>
        return object : CallAdapter<Any?, Any> {
            override fun responseType(): Type = delegate.responseType()

            override fun adapt(call: Call<Any?>): Any = delegate.adapt(LoggingCall(call, logger))
        }
    }

    private class LoggingCall<R>(
        private val delegate: Call<R>,
        private val logger: Logger
    ) : Call<R> {

        override fun execute(): Response<R> {
            val response = try {
                delegate.execute()
            } catch (t: Throwable) {
                logger.onFailure(this, t)
                throw t
            }
            logger.onResponse(this, response)
            return response
        }

        override fun enqueue(callback: Callback<R>) {
            delegate.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    logger.onResponse(this@LoggingCall, response)
                    callback.onResponse(this@LoggingCall, response)
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    logger.onFailure(this@LoggingCall, t)
                    callback.onFailure(this@LoggingCall, t)
                }
            })
        }

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun clone(): Call<R> = LoggingCall(delegate.clone(), logger)

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}

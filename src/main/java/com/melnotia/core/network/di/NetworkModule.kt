/*
 * Builds the networking stack for the singleton graph, where one Moshi, one converter and one
 * Dispatcher are shared by two OkHttpClient and Retrofit pairs. The unqualified pair adds
 * HeaderTokenInterceptor, HandleErrorInterceptorImpl and TokenAuthenticator, while the
 * @AuthNetwork pair carries only the Dispatcher. Both Retrofits are built by retrofit(), so they
 * share base URL, call adapters and converter and differ only in their client.
 */
package com.melnotia.core.network.di

import com.melnotia.core.network.MainApiEndPoints
import com.melnotia.core.network.retrofit.ApiResultCallAdapterFactory
import com.melnotia.core.network.retrofit.interceptors.HandleErrorInterceptorImpl
import com.melnotia.core.network.retrofit.interceptors.HeaderTokenInterceptor
import com.melnotia.core.network.retrofit.interceptors.TokenAuthenticator
import com.nightlynexus.retrofit.logging.LoggingCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * The client and Retrofit that refresh the access token: no token header and no authenticator, so
 * the refresh call can't wait on itself.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthNetwork

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** The backend's base URL: the system property "backend.base.url" where it is set. */
    val baseUrl: String
        get() = System.getProperty("backend.base.url") ?: MainApiEndPoints.BACKEND_API_BASE_URL

    /**
     * retrofit() calls this function directly, so each Retrofit it builds gets its own new Logger
     * object, not the singleton held by the graph.
     */
    @Provides
    @Singleton
    fun Logger(): LoggingCallAdapterFactory.Logger = object : LoggingCallAdapterFactory.Logger {
        override fun onResponse(call: Call<*>, response: Response<*>) {
            // Logs the method, URL and HTTP status at debug level.
            Timber.d("%s %s -> %d", call.request().method, call.request().url, response.code())
        }

        override fun onFailure(call: Call<*>, t: Throwable) {
            Timber.w(t, "%s %s failed", call.request().method, call.request().url)
        }
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * Because both clients share one Dispatcher, they draw on the same request limits and
     * executor.
     */
    @Provides
    @Singleton
    fun provideDispatcher(): Dispatcher = Dispatcher()

    @Provides
    @Singleton
    @AuthNetwork
    fun provideAuthOkHttpClient(dispatcher: Dispatcher): OkHttpClient =
        OkHttpClient.Builder().dispatcher(dispatcher).build()

    /**
     * OkHttp runs application interceptors in the order they were added, so HeaderTokenInterceptor
     * sees the request first and HandleErrorInterceptorImpl sees the response first. OkHttp calls
     * TokenAuthenticator below these interceptors. A retry request it returns therefore does not
     * pass through HeaderTokenInterceptor again and must carry its own header.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        headerTokenInterceptor: HeaderTokenInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        dispatcher: Dispatcher,
        handleErrorInterceptor: HandleErrorInterceptorImpl,
    ): OkHttpClient = OkHttpClient.Builder()
        .dispatcher(dispatcher)
        .addInterceptor(headerTokenInterceptor)
        .addInterceptor(handleErrorInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    @Provides
    @Singleton
    fun provideMoshiConverter(moshiBuilder: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshiBuilder)

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshiConverter: MoshiConverterFactory): Retrofit =
        retrofit(okHttpClient, moshiConverter)

    @Provides
    @Singleton
    @AuthNetwork
    fun provideAuthRetrofit(@AuthNetwork okHttpClient: OkHttpClient, moshiConverter: MoshiConverterFactory): Retrofit =
        retrofit(okHttpClient, moshiConverter)

    /**
     * baseUrl is read on each build, so a change to the system property affects only Retrofits
     * built later. Retrofit rejects a base URL whose path does not end in a slash. Retrofit tries
     * call adapter factories in order, so LoggingCallAdapterFactory is consulted before
     * ApiResultCallAdapterFactory.
     */
    private fun retrofit(okHttpClient: OkHttpClient, moshiConverter: MoshiConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(LoggingCallAdapterFactory(Logger()))
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(moshiConverter)
            .build()
}

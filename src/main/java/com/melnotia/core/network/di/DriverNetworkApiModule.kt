/*
 * Wires the driver-side network layer into Dagger as nine pairs: one provider turns Retrofit into
 * a service proxy with retrofit.create, and the next exposes a Dagger-built Impl under its Helper
 * interface. The main, login, profile, shipping documents, others, latest OTP, bills of lading and
 * RIWS proxies use the unqualified Retrofit; only the refresh-token proxy takes the @AuthNetwork
 * one. Because no provider carries a scope, each injection runs the method again and receives a
 * new proxy or Impl.
 */
package com.melnotia.core.network.di

import com.melnotia.core.network.retrofit.api.driver.fuel.NetworkLatestBillOfLadingsApi
import com.melnotia.core.network.retrofit.api.driver.fuel.NetworkLatestBillOfLadingsHelper
import com.melnotia.core.network.retrofit.api.driver.fuel.NetworkLatestBillOfLadingsHelperImpl
import com.melnotia.core.network.retrofit.api.driver.latestOtp.NetworkLatestOtpApi
import com.melnotia.core.network.retrofit.api.driver.latestOtp.NetworkLatestOtpHelper
import com.melnotia.core.network.retrofit.api.driver.latestOtp.NetworkLatestOtpHelperImpl
import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginApi
import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginHelper
import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginHelperImpl
import com.melnotia.core.network.retrofit.api.driver.others.NetworkDriverOthersApi
import com.melnotia.core.network.retrofit.api.driver.others.NetworkDriverOthersHelper
import com.melnotia.core.network.retrofit.api.driver.others.NetworkDriverOthersHelperImpl
import com.melnotia.core.network.retrofit.api.driver.profile.DriverNetworkProfileApi
import com.melnotia.core.network.retrofit.api.driver.profile.DriverNetworkProfileHelper
import com.melnotia.core.network.retrofit.api.driver.profile.DriverNetworkProfileHelperImpl
import com.melnotia.core.network.retrofit.api.driver.riws.NetworkRIWSApi
import com.melnotia.core.network.retrofit.api.driver.riws.NetworkRIWSHelper
import com.melnotia.core.network.retrofit.api.driver.riws.NetworkRIWSHelperImpl
import com.melnotia.core.network.retrofit.api.driver.shippingDocuments.DriverNetworkShippingDocumentsApi
import com.melnotia.core.network.retrofit.api.driver.shippingDocuments.DriverNetworkShippingDocumentsHelper
import com.melnotia.core.network.retrofit.api.driver.shippingDocuments.DriverNetworkShippingDocumentsImpl
import com.melnotia.core.network.retrofit.api.main.NetworkMainApi
import com.melnotia.core.network.retrofit.api.main.NetworkMainHelper
import com.melnotia.core.network.retrofit.api.main.NetworkMainHelperImpl
import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenApi
import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenHelper
import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenHelperImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger's generated code is the only caller of these providers, which this suppression accounts
 * for.
 */
@Suppress("unused")
@Module
object DriverNetworkApiModule {

    /**
     * Among the modules shown, only this one provides NetworkMainApi, so a component that needs it
     * installs this module.
     */
    @Provides
    fun provideNetworkMainApi(
        retrofit: Retrofit,
    ): NetworkMainApi = retrofit.create(NetworkMainApi::class.java)

    @Provides
    fun provideMainHelper(
        networkMainHelperImpl: NetworkMainHelperImpl,
    ): NetworkMainHelper = networkMainHelperImpl

    /**
     * The same method name appears in the owner and company modules; Dagger keys bindings by
     * return type, so the names do not clash.
     */
    @Provides
    fun provideNetworkLoginApi(
        retrofit: Retrofit,
    ): DriverNetworkLoginApi = retrofit.create(DriverNetworkLoginApi::class.java)

    @Provides
    fun provideLoginHelper(
        networkLoginHelperImpl: DriverNetworkLoginHelperImpl,
    ): DriverNetworkLoginHelper = networkLoginHelperImpl

    /**
     * Refresh calls go through the auth Retrofit, whose client carries no token header and no
     * authenticator.
     */
    @Provides
    fun provideNetworkRefreshTokenApi(
        @AuthNetwork retrofit: Retrofit,
    ): NetworkRefreshTokenApi = retrofit.create(NetworkRefreshTokenApi::class.java)

    /**
     * Dagger builds the Impl itself; should it inject NetworkRefreshTokenApi, the only provider
     * for that type here is the auth-backed one above.
     */
    @Provides
    fun provideRefreshTokenHelper(
        networkRefreshTokenHelperImpl: NetworkRefreshTokenHelperImpl,
    ): NetworkRefreshTokenHelper = networkRefreshTokenHelperImpl

    @Provides
    fun provideNetworkProfileApi(
        retrofit: Retrofit,
    ): DriverNetworkProfileApi = retrofit.create(DriverNetworkProfileApi::class.java)

    @Provides
    fun provideProfileHelper(
        networkProfileHelperImpl: DriverNetworkProfileHelperImpl,
    ): DriverNetworkProfileHelper = networkProfileHelperImpl

    @Provides
    fun provideNetworkShippingDocumentsApi(
        retrofit: Retrofit,
    ): DriverNetworkShippingDocumentsApi =
        retrofit.create(DriverNetworkShippingDocumentsApi::class.java)

    /**
     * Dagger matches this parameter by its type, DriverNetworkShippingDocumentsImpl; the parameter
     * name plays no part in the binding.
     */
    @Provides
    fun provideNetworkShippingDocumentsHelper(
        networkTransportHelperImpl: DriverNetworkShippingDocumentsImpl,
    ): DriverNetworkShippingDocumentsHelper = networkTransportHelperImpl

    @Provides
    fun provideNetworkOthersApi(
        retrofit: Retrofit,
    ): NetworkDriverOthersApi = retrofit.create(NetworkDriverOthersApi::class.java)

    @Provides
    fun provideOthersHelper(
        networkDriverOthersHelperImpl: NetworkDriverOthersHelperImpl,
    ): NetworkDriverOthersHelper = networkDriverOthersHelperImpl

    /**
     * This NetworkLatestOtpApi is the driver.latestOtp type; the owner module binds a same-named
     * type from another package, and the two remain separate Dagger keys.
     */
    @Provides
    fun provideNetworkLatestOtpApi(
        retrofit: Retrofit,
    ): NetworkLatestOtpApi = retrofit.create(NetworkLatestOtpApi::class.java)

    @Provides
    fun provideLatestOtpHelper(
        networkLatestOtpHelperImpl: NetworkLatestOtpHelperImpl,
    ): NetworkLatestOtpHelper = networkLatestOtpHelperImpl

    /**
     * Bill-of-lading calls travel over the same unqualified Retrofit as the other driver proxies.
     */
    @Provides
    fun provideNetworkLatestBillOfLadingsApi(
        retrofit: Retrofit,
    ): NetworkLatestBillOfLadingsApi = retrofit.create(NetworkLatestBillOfLadingsApi::class.java)

    @Provides
    fun provideLatestBillOfLadingsHelper(
        networkLatestBillOfLadingsHelperImpl: NetworkLatestBillOfLadingsHelperImpl,
    ): NetworkLatestBillOfLadingsHelper = networkLatestBillOfLadingsHelperImpl

    /**
     * The RIWS proxy, like the others, is recreated on every injection because this provider has
     * no scope.
     */
    @Provides
    fun provideNetworkRIWSApi(
        retrofit: Retrofit,
    ): NetworkRIWSApi = retrofit.create(NetworkRIWSApi::class.java)

    /**
     * Returns the injected Impl unchanged; whatever it depends on must itself be bindable in the
     * same component, or the graph fails to compile.
     */
    @Provides
    fun provideRIWSHelper(
        networkRIWSHelperImpl: NetworkRIWSHelperImpl,
    ): NetworkRIWSHelper = networkRIWSHelperImpl


}

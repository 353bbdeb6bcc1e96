/*
 * Provides the owner-side network layer to Dagger as five pairs: login, profile, shipping
 * documents, latest OTP and others each get a retrofit.create proxy from the unqualified Retrofit,
 * plus a provider that hands out a Dagger-built Impl as its Helper interface. Nothing is scoped,
 * so every injection calls the provider anew.
 */
package com.melnotia.core.network.di

import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpApi
import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpHelper
import com.melnotia.core.network.retrofit.api.owner.latestOtp.NetworkLatestOtpHelperImpl
import com.melnotia.core.network.retrofit.api.owner.login.OwnerNetworkLoginApi
import com.melnotia.core.network.retrofit.api.owner.login.OwnerNetworkLoginHelper
import com.melnotia.core.network.retrofit.api.owner.login.OwnerNetworkLoginHelperImpl
import com.melnotia.core.network.retrofit.api.owner.others.NetworkOwnerOthersApi
import com.melnotia.core.network.retrofit.api.owner.others.NetworkOwnerOthersHelper
import com.melnotia.core.network.retrofit.api.owner.others.NetworkOwnerOthersHelperImpl
import com.melnotia.core.network.retrofit.api.owner.profile.OwnerNetworkProfileApi
import com.melnotia.core.network.retrofit.api.owner.profile.OwnerNetworkProfileHelper
import com.melnotia.core.network.retrofit.api.owner.profile.OwnerNetworkProfileHelperImpl
import com.melnotia.core.network.retrofit.api.owner.vehicles.OwnerNetworkShippingDocumentsApi
import com.melnotia.core.network.retrofit.api.owner.vehicles.OwnerNetworkShippingDocumentsHelper
import com.melnotia.core.network.retrofit.api.owner.vehicles.OwnerNetworkShippingDocumentsImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The suppression covers providers whose only caller is Dagger-generated code.
 */
@Suppress("unused")
@Module
object OwnerNetworkApiModule {

    /**
     * Shares its method name with the driver and company modules; only the return type keys the
     * binding, so the modules do not collide on that account.
     */
    @Provides
    fun provideNetworkLoginApi(
        retrofit: Retrofit,
    ): OwnerNetworkLoginApi = retrofit.create(OwnerNetworkLoginApi::class.java)

    /**
     * The Impl is built by Dagger and only narrowed to OwnerNetworkLoginHelper here, so its own
     * dependencies decide what else the component must bind.
     */
    @Provides
    fun provideLoginHelper(
        networkLoginHelperImpl: OwnerNetworkLoginHelperImpl,
    ): OwnerNetworkLoginHelper = networkLoginHelperImpl

    @Provides
    fun provideNetworkProfileApi(
        retrofit: Retrofit,
    ): OwnerNetworkProfileApi = retrofit.create(OwnerNetworkProfileApi::class.java)

    @Provides
    fun provideProfileHelper(
        networkProfileHelperImpl: OwnerNetworkProfileHelperImpl,
    ): OwnerNetworkProfileHelper = networkProfileHelperImpl

    @Provides
    fun provideNetworkShippingDocumentsApi(
        retrofit: Retrofit,
    ): OwnerNetworkShippingDocumentsApi =
        retrofit.create(OwnerNetworkShippingDocumentsApi::class.java)

    @Provides
    fun provideNetworkShippingDocumentsHelper(
        ownerNetworkShippingDocumentsImpl: OwnerNetworkShippingDocumentsImpl,
    ): OwnerNetworkShippingDocumentsHelper = ownerNetworkShippingDocumentsImpl

    /**
     * The imports resolve this NetworkLatestOtpApi to the owner.latestOtp package, a type distinct
     * from the driver module's same-named one, so the two bindings do not conflict.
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
     * Each injection gets a fresh proxy from retrofit.create, since the provider is unscoped.
     */
    @Provides
    fun provideNetworkOwnerOthersApi(
        retrofit: Retrofit,
    ): NetworkOwnerOthersApi = retrofit.create(NetworkOwnerOthersApi::class.java)

    @Provides
    fun provideOwnerOthersHelper(
        networkOwnerOthersHelperImpl: NetworkOwnerOthersHelperImpl,
    ): NetworkOwnerOthersHelper = networkOwnerOthersHelperImpl


}

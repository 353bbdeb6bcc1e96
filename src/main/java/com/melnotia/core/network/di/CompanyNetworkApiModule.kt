/*
 * Tells Dagger how to build the company-owner network layer as four pairs: for login, profile,
 * shipping documents and others, one provider turns the injected Retrofit into a service proxy
 * with retrofit.create, and the next exposes a Dagger-built Impl under its Helper interface. No
 * provider carries a scope, so Dagger calls it again on every injection.
 */
package com.melnotia.core.network.di

import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginApi
import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginHelper
import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginHelperImpl
import com.melnotia.core.network.retrofit.api.company.others.NetworkCompanyOwnerOthersApi
import com.melnotia.core.network.retrofit.api.company.others.NetworkCompanyOwnerOthersHelper
import com.melnotia.core.network.retrofit.api.company.others.NetworkCompanyOwnerOthersHelperImpl
import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileApi
import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileHelper
import com.melnotia.core.network.retrofit.api.company.profile.CompanyOwnerNetworkProfileHelperImpl
import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsApi
import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsHelper
import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Providers are called only from Dagger's generated code, so the IDE sees no callers; the
 * suppression hides those warnings.
 */
@Suppress("unused")
@Module
object CompanyNetworkApiModule {

    @Provides
    fun provideNetworkLoginApi(
        retrofit: Retrofit,
    ): CompanyNetworkLoginApi = retrofit.create(CompanyNetworkLoginApi::class.java)

    @Provides
    fun provideLoginHelper(
        networkLoginHelperImpl: CompanyNetworkLoginHelperImpl,
    ): CompanyNetworkLoginHelper = networkLoginHelperImpl

    @Provides
    fun provideNetworkProfileApi(
        retrofit: Retrofit,
    ): CompanyOwnerNetworkProfileApi =
        retrofit.create(CompanyOwnerNetworkProfileApi::class.java)

    @Provides
    fun provideProfileHelper(
        networkProfileHelperImpl: CompanyOwnerNetworkProfileHelperImpl,
    ): CompanyOwnerNetworkProfileHelper = networkProfileHelperImpl

    @Provides
    fun provideNetworkShippingDocumentsApi(
        retrofit: Retrofit,
    ): CompanyOwnerNetworkShippingDocumentsApi =
        retrofit.create(CompanyOwnerNetworkShippingDocumentsApi::class.java)

    @Provides
    fun provideNetworkShippingDocumentsHelper(
        ownerNetworkShippingDocumentsImpl: CompanyOwnerNetworkShippingDocumentsImpl,
    ): CompanyOwnerNetworkShippingDocumentsHelper = ownerNetworkShippingDocumentsImpl

    @Provides
    fun provideNetworkCompanyOwnerOthersApi(
        retrofit: Retrofit,
    ): NetworkCompanyOwnerOthersApi =
        retrofit.create(NetworkCompanyOwnerOthersApi::class.java)

    /**
     * Like the other Helper providers, this returns the Impl Dagger has just built, so each
     * injection point receives its own instance.
     */
    @Provides
    fun provideCompanyOwnerOthersHelper(
        networkCompanyOwnerOthersHelperImpl: NetworkCompanyOwnerOthersHelperImpl,
    ): NetworkCompanyOwnerOthersHelper = networkCompanyOwnerOthersHelperImpl


}

/*
 * Creates the CompanyNetworkLoginApi binding: get() pulls Retrofit from its provider and passes it
 * to the module's provideNetworkLoginApi, which returns the API object.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.login.CompanyNetworkLoginApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideNetworkLoginApiFactory implements Factory<CompanyNetworkLoginApi> {
  /**
   * Held as a provider, so Retrofit is only requested when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CompanyNetworkApiModule_ProvideNetworkLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyNetworkLoginApi get() {
    return provideNetworkLoginApi(retrofitProvider.get());
  }

  public static CompanyNetworkApiModule_ProvideNetworkLoginApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so it fits the constructor, which takes Dagger's Provider.
    return new CompanyNetworkApiModule_ProvideNetworkLoginApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CompanyNetworkApiModule_ProvideNetworkLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkLoginApiFactory(retrofitProvider);
  }

  public static CompanyNetworkLoginApi provideNetworkLoginApi(Retrofit retrofit) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideNetworkLoginApi(retrofit));
  }
}

/*
 * Provides DriverNetworkProfileApi by giving the Retrofit from its provider to
 * DriverNetworkApiModule.INSTANCE.provideNetworkProfileApi and rejecting a null result.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.profile.DriverNetworkProfileApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkProfileApiFactory implements Factory<DriverNetworkProfileApi> {
  /**
   * Read only in get(), so building the factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverNetworkProfileApi get() {
    // Fetches a Retrofit and calls the module on every get().
    return provideNetworkProfileApi(retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider before storing it.
   */
  public static DriverNetworkApiModule_ProvideNetworkProfileApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkProfileApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkProfileApiFactory(retrofitProvider);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static DriverNetworkProfileApi provideNetworkProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkProfileApi(retrofit));
  }
}

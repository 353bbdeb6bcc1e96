/*
 * Provides NetworkRIWSApi. get() pulls a Retrofit from its provider and passes it to
 * DriverNetworkApiModule.INSTANCE.provideNetworkRIWSApi, checking that the result is not null.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.riws.NetworkRIWSApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkRIWSApiFactory implements Factory<NetworkRIWSApi> {
  /**
   * The Retrofit source, consulted once per get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkRIWSApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkRIWSApi get() {
    return provideNetworkRIWSApi(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider. The next overload stores a
   * dagger.internal.Provider as it is.
   */
  public static DriverNetworkApiModule_ProvideNetworkRIWSApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkRIWSApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkRIWSApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkRIWSApiFactory(retrofitProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException.
   */
  public static NetworkRIWSApi provideNetworkRIWSApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkRIWSApi(retrofit));
  }
}

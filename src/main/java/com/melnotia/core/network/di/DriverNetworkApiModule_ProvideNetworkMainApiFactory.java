/*
 * Provides NetworkMainApi by passing the provider's Retrofit to
 * DriverNetworkApiModule.INSTANCE.provideNetworkMainApi, with a non-null check on what comes back.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.main.NetworkMainApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkMainApiFactory implements Factory<NetworkMainApi> {
  /**
   * The Retrofit source, read only inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkMainApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkMainApi get() {
    return provideNetworkMainApi(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider so it can be stored in the dagger.internal field.
   */
  public static DriverNetworkApiModule_ProvideNetworkMainApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkMainApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkMainApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkMainApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method yields null.
   */
  public static NetworkMainApi provideNetworkMainApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkMainApi(retrofit));
  }
}

/*
 * Provides NetworkRefreshTokenApi by handing the Retrofit from its provider to
 * DriverNetworkApiModule.INSTANCE.provideNetworkRefreshTokenApi and refusing a null result.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.refreshToken.NetworkRefreshTokenApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkRefreshTokenApiFactory implements Factory<NetworkRefreshTokenApi> {
  /**
   * Typed as a plain Provider<Retrofit>. Which Retrofit binding feeds it is decided where this
   * factory is created, not here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkRefreshTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkRefreshTokenApi get() {
    // Each call asks the provider and the module again; no API object is kept.
    return provideNetworkRefreshTokenApi(retrofitProvider.get());
  }

  /**
   * javax.inject overload, wrapped before it is stored.
   */
  public static DriverNetworkApiModule_ProvideNetworkRefreshTokenApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkRefreshTokenApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkRefreshTokenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkRefreshTokenApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static NetworkRefreshTokenApi provideNetworkRefreshTokenApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkRefreshTokenApi(retrofit));
  }
}

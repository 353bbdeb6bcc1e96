/*
 * Provides NetworkDriverOthersApi. get() reads a Retrofit from its provider and delegates to
 * DriverNetworkApiModule.INSTANCE.provideNetworkOthersApi, whose result must not be null.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.others.NetworkDriverOthersApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkOthersApiFactory implements Factory<NetworkDriverOthersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkOthersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkDriverOthersApi get() {
    // Nothing is cached here. Whether one API object is shared depends on the provider and on how
    // the graph wraps this factory.
    return provideNetworkOthersApi(retrofitProvider.get());
  }

  /**
   * javax.inject overload, adapted with Providers.asDaggerProvider.
   */
  public static DriverNetworkApiModule_ProvideNetworkOthersApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkOthersApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkOthersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkOthersApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static NetworkDriverOthersApi provideNetworkOthersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkOthersApi(retrofit));
  }
}

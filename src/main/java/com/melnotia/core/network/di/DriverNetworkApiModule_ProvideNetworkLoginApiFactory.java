/*
 * Provides DriverNetworkLoginApi. get() takes a Retrofit from the stored provider and passes it to
 * DriverNetworkApiModule.INSTANCE.provideNetworkLoginApi, rejecting a null result.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.login.DriverNetworkLoginApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkLoginApiFactory implements Factory<DriverNetworkLoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverNetworkLoginApi get() {
    // Calls the provider first, then the module. No result is kept, so repeated get() calls repeat
    // both steps.
    return provideNetworkLoginApi(retrofitProvider.get());
  }

  public static DriverNetworkApiModule_ProvideNetworkLoginApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkLoginApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  /**
   * Takes the dagger.internal.Provider form and stores it as given.
   */
  public static DriverNetworkApiModule_ProvideNetworkLoginApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkLoginApiFactory(retrofitProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException from checkNotNullFromProvides.
   */
  public static DriverNetworkLoginApi provideNetworkLoginApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkLoginApi(retrofit));
  }
}

/*
 * Supplies NetworkLatestBillOfLadingsApi from a Retrofit provider. get() takes the Retrofit and
 * passes it to DriverNetworkApiModule.INSTANCE.provideNetworkLatestBillOfLadingsApi, which returns
 * the API object. How the API is built from the Retrofit is up to that module method.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.fuel.NetworkLatestBillOfLadingsApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkLatestBillOfLadingsApiFactory implements Factory<NetworkLatestBillOfLadingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkLatestBillOfLadingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkLatestBillOfLadingsApi get() {
    // Each get() asks for a Retrofit again and calls the module again; this class holds no API
    // instance.
    return provideNetworkLatestBillOfLadingsApi(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider; the other overload takes the dagger.internal form.
   */
  public static DriverNetworkApiModule_ProvideNetworkLatestBillOfLadingsApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkLatestBillOfLadingsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkLatestBillOfLadingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkLatestBillOfLadingsApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static NetworkLatestBillOfLadingsApi provideNetworkLatestBillOfLadingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkLatestBillOfLadingsApi(retrofit));
  }
}

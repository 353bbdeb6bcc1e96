/*
 * Provides DriverNetworkShippingDocumentsApi from a Retrofit provider. get() fetches the Retrofit
 * and delegates to DriverNetworkApiModule.INSTANCE.provideNetworkShippingDocumentsApi, whose
 * result must not be null.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.shippingDocuments.DriverNetworkShippingDocumentsApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory implements Factory<DriverNetworkShippingDocumentsApi> {
  /**
   * Read only inside get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DriverNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverNetworkShippingDocumentsApi get() {
    // Calls the provider before the module, so if the provider throws, the module method is not
    // reached. Nothing is cached between calls.
    return provideNetworkShippingDocumentsApi(retrofitProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider.
   */
  public static DriverNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DriverNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException instead of an injected null.
   */
  public static DriverNetworkShippingDocumentsApi provideNetworkShippingDocumentsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkShippingDocumentsApi(retrofit));
  }
}

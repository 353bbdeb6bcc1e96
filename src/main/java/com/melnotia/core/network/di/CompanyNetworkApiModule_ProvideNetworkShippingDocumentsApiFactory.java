/*
 * Supplies CompanyOwnerNetworkShippingDocumentsApi to Dagger from Retrofit, through the module's
 * provideNetworkShippingDocumentsApi. A factory is built with create, then each get() takes
 * Retrofit from the provider and returns the module's result after a null check.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory implements Factory<CompanyOwnerNetworkShippingDocumentsApi> {
  /**
   * Set once in the constructor and never replaced; the factory holds no other state.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CompanyNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyOwnerNetworkShippingDocumentsApi get() {
    // The provider is asked again on every get(), so repeated calls may yield distinct API objects
    // unless the provider or the module hands back a shared one.
    return provideNetworkShippingDocumentsApi(retrofitProvider.get());
  }

  public static CompanyNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CompanyNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CompanyNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(retrofitProvider);
  }

  public static CompanyOwnerNetworkShippingDocumentsApi provideNetworkShippingDocumentsApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CompanyNetworkApiModule.INSTANCE.provideNetworkShippingDocumentsApi(retrofit));
  }
}

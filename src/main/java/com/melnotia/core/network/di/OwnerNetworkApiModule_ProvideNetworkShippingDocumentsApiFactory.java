/*
 * Builds the OwnerNetworkShippingDocumentsApi binding by taking a Retrofit instance from its
 * provider and passing it to OwnerNetworkApiModule.INSTANCE. Nothing is cached here: every get()
 * asks the provider for Retrofit again and calls the module again, so any reuse depends on the
 * provider or an enclosing scope.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.owner.vehicles.OwnerNetworkShippingDocumentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class OwnerNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory implements Factory<OwnerNetworkShippingDocumentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OwnerNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerNetworkShippingDocumentsApi get() {
    // Retrofit is resolved only at this point, not in the constructor, so creating the factory
    // never forces the Retrofit instance to be built.
    return provideNetworkShippingDocumentsApi(retrofitProvider.get());
  }

  public static OwnerNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static OwnerNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OwnerNetworkApiModule_ProvideNetworkShippingDocumentsApiFactory(retrofitProvider);
  }

  public static OwnerNetworkShippingDocumentsApi provideNetworkShippingDocumentsApi(
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(OwnerNetworkApiModule.INSTANCE.provideNetworkShippingDocumentsApi(retrofit));
  }
}

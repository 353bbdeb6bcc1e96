/*
 * Produces CompanyOwnerNetworkShippingDocumentsImpl objects for dependency injection from a
 * provider of CompanyOwnerNetworkShippingDocumentsApi. Either create overload stores that provider
 * in the factory. Later, get asks it for an API and passes the result to newInstance, which calls
 * the implementation's constructor, so every get yields a new object.
 */
package com.melnotia.core.network.retrofit.api.company.vehicles;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerNetworkShippingDocumentsImpl_Factory implements Factory<CompanyOwnerNetworkShippingDocumentsImpl> {
  private final Provider<CompanyOwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider;

  public CompanyOwnerNetworkShippingDocumentsImpl_Factory(
      Provider<CompanyOwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider) {
    this.ownerNetworkShippingDocumentsApiProvider = ownerNetworkShippingDocumentsApiProvider;
  }

  @Override
  public CompanyOwnerNetworkShippingDocumentsImpl get() {
    return newInstance(ownerNetworkShippingDocumentsApiProvider.get());
  }

  /**
   * Converts the javax.inject provider through Providers.asDaggerProvider, so callers that hold
   * only the javax type can still build this factory.
   */
  public static CompanyOwnerNetworkShippingDocumentsImpl_Factory create(
      javax.inject.Provider<CompanyOwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider) {
    return new CompanyOwnerNetworkShippingDocumentsImpl_Factory(Providers.asDaggerProvider(ownerNetworkShippingDocumentsApiProvider));
  }

  public static CompanyOwnerNetworkShippingDocumentsImpl_Factory create(
      Provider<CompanyOwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider) {
    return new CompanyOwnerNetworkShippingDocumentsImpl_Factory(ownerNetworkShippingDocumentsApiProvider);
  }

  /**
   * Static and free of providers, so code that already has an API object can construct the
   * implementation directly.
   */
  public static CompanyOwnerNetworkShippingDocumentsImpl newInstance(
      CompanyOwnerNetworkShippingDocumentsApi ownerNetworkShippingDocumentsApi) {
    return new CompanyOwnerNetworkShippingDocumentsImpl(ownerNetworkShippingDocumentsApi);
  }
}

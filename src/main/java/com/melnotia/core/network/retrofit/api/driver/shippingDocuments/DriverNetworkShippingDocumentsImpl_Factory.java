/*
 * Builds DriverNetworkShippingDocumentsImpl for Dagger. The factory stores a provider of
 * DriverNetworkShippingDocumentsApi, and get() resolves an API from it and passes it to
 * newInstance, which calls the constructor. Two create overloads accept either a javax.inject or a
 * Dagger provider, wrapping the former so the stored field always has the Dagger type.
 */
package com.melnotia.core.network.retrofit.api.driver.shippingDocuments;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkShippingDocumentsImpl_Factory implements Factory<DriverNetworkShippingDocumentsImpl> {
  /**
   * Only read in get(), so the API is obtained lazily at each request.
   */
  private final Provider<DriverNetworkShippingDocumentsApi> driverNetworkShippingDocumentsApiProvider;

  public DriverNetworkShippingDocumentsImpl_Factory(
      Provider<DriverNetworkShippingDocumentsApi> driverNetworkShippingDocumentsApiProvider) {
    this.driverNetworkShippingDocumentsApiProvider = driverNetworkShippingDocumentsApiProvider;
  }

  @Override
  public DriverNetworkShippingDocumentsImpl get() {
    // Returns a newly constructed object every time; no instance is cached here.
    return newInstance(driverNetworkShippingDocumentsApiProvider.get());
  }

  public static DriverNetworkShippingDocumentsImpl_Factory create(
      javax.inject.Provider<DriverNetworkShippingDocumentsApi> driverNetworkShippingDocumentsApiProvider) {
    return new DriverNetworkShippingDocumentsImpl_Factory(Providers.asDaggerProvider(driverNetworkShippingDocumentsApiProvider));
  }

  /**
   * The argument is already a Dagger provider, so it is stored without wrapping.
   */
  public static DriverNetworkShippingDocumentsImpl_Factory create(
      Provider<DriverNetworkShippingDocumentsApi> driverNetworkShippingDocumentsApiProvider) {
    return new DriverNetworkShippingDocumentsImpl_Factory(driverNetworkShippingDocumentsApiProvider);
  }

  /**
   * Shared construction step for get() and for callers holding an API directly.
   */
  public static DriverNetworkShippingDocumentsImpl newInstance(
      DriverNetworkShippingDocumentsApi driverNetworkShippingDocumentsApi) {
    return new DriverNetworkShippingDocumentsImpl(driverNetworkShippingDocumentsApi);
  }
}

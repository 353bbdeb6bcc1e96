/*
 * Supplies OwnerNetworkShippingDocumentsImpl objects through Dagger: the factory holds a provider
 * of OwnerNetworkShippingDocumentsApi, and get() fetches an API object and hands it to
 * newInstance, which invokes the constructor. Either create overload yields the factory, and
 * newInstance can build an instance without any provider.
 */
package com.melnotia.core.network.retrofit.api.owner.vehicles;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerNetworkShippingDocumentsImpl_Factory implements Factory<OwnerNetworkShippingDocumentsImpl> {
  private final Provider<OwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider;

  public OwnerNetworkShippingDocumentsImpl_Factory(
      Provider<OwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider) {
    this.ownerNetworkShippingDocumentsApiProvider = ownerNetworkShippingDocumentsApiProvider;
  }

  @Override
  public OwnerNetworkShippingDocumentsImpl get() {
    // A new OwnerNetworkShippingDocumentsImpl is made on each call; nothing is cached in this
    // factory.
    return newInstance(ownerNetworkShippingDocumentsApiProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so both provider types feed the
   * same constructor.
   */
  public static OwnerNetworkShippingDocumentsImpl_Factory create(
      javax.inject.Provider<OwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider) {
    return new OwnerNetworkShippingDocumentsImpl_Factory(Providers.asDaggerProvider(ownerNetworkShippingDocumentsApiProvider));
  }

  public static OwnerNetworkShippingDocumentsImpl_Factory create(
      Provider<OwnerNetworkShippingDocumentsApi> ownerNetworkShippingDocumentsApiProvider) {
    return new OwnerNetworkShippingDocumentsImpl_Factory(ownerNetworkShippingDocumentsApiProvider);
  }

  public static OwnerNetworkShippingDocumentsImpl newInstance(
      OwnerNetworkShippingDocumentsApi ownerNetworkShippingDocumentsApi) {
    return new OwnerNetworkShippingDocumentsImpl(ownerNetworkShippingDocumentsApi);
  }
}

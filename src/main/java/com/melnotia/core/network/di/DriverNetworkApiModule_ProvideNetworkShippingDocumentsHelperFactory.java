/*
 * Supplies DriverNetworkShippingDocumentsHelper from a provider of
 * DriverNetworkShippingDocumentsImpl. get() takes the implementation, and
 * provideNetworkShippingDocumentsHelper passes it to DriverNetworkApiModule.INSTANCE, throwing if
 * the module returns null. The class keeps no state beyond that one provider.
 */
package com.melnotia.core.network.di;

import com.melnotia.core.network.retrofit.api.driver.shippingDocuments.DriverNetworkShippingDocumentsHelper;
import com.melnotia.core.network.retrofit.api.driver.shippingDocuments.DriverNetworkShippingDocumentsImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory implements Factory<DriverNetworkShippingDocumentsHelper> {
  /**
   * networkTransportHelperImplProvider supplies a DriverNetworkShippingDocumentsImpl, the same
   * type the static method takes.
   */
  private final Provider<DriverNetworkShippingDocumentsImpl> networkTransportHelperImplProvider;

  public DriverNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(Provider<DriverNetworkShippingDocumentsImpl> networkTransportHelperImplProvider) {
    this.networkTransportHelperImplProvider = networkTransportHelperImplProvider;
  }

  @Override
  public DriverNetworkShippingDocumentsHelper get() {
    // Each get() runs the provider and then the module again. Reuse of one helper depends on the
    // provider or on whatever wraps this factory.
    return provideNetworkShippingDocumentsHelper(networkTransportHelperImplProvider.get());
  }

  /**
   * Overload for javax.inject.Provider, adapted so the field keeps the dagger.internal type.
   */
  public static DriverNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory create(javax.inject.Provider<DriverNetworkShippingDocumentsImpl> networkTransportHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(Providers.asDaggerProvider(networkTransportHelperImplProvider));
  }

  public static DriverNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory create(Provider<DriverNetworkShippingDocumentsImpl> networkTransportHelperImplProvider) {
    return new DriverNetworkApiModule_ProvideNetworkShippingDocumentsHelperFactory(networkTransportHelperImplProvider);
  }

  /**
   * Usable without a factory when an implementation is at hand. A null module result throws
   * NullPointerException.
   */
  public static DriverNetworkShippingDocumentsHelper provideNetworkShippingDocumentsHelper(DriverNetworkShippingDocumentsImpl networkTransportHelperImpl) {
    return Preconditions.checkNotNullFromProvides(DriverNetworkApiModule.INSTANCE.provideNetworkShippingDocumentsHelper(networkTransportHelperImpl));
  }
}

/*
 * Builds DriverCMRListViewModel instances for Dagger. The factory stores a provider of the
 * shipping-documents repository. Each get() call pulls one repository from that provider and hands
 * it to newInstance, which calls the view model constructor. One create overload adapts a
 * javax.inject provider, and the other takes a Dagger provider unchanged.
 */
package com.melnotia.driver.ui.document.list.viewModels;

import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverCMRListViewModel_Factory implements Factory<DriverCMRListViewModel> {
  // This provider is consulted on every get(), so whether instances share a repository is decided
  // by the provider's scope.
  private final Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider;

  public DriverCMRListViewModel_Factory(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    this.driverShippingDocumentsNetworkRepositoryProvider = driverShippingDocumentsNetworkRepositoryProvider;
  }

  @Override
  public DriverCMRListViewModel get() {
    // No instance is kept, so each call produces a fresh view model.
    return newInstance(driverShippingDocumentsNetworkRepositoryProvider.get());
  }

  public static DriverCMRListViewModel_Factory create(
      javax.inject.Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    // Adapting the javax.inject provider lets the single field keep the Dagger Provider type.
    return new DriverCMRListViewModel_Factory(Providers.asDaggerProvider(driverShippingDocumentsNetworkRepositoryProvider));
  }

  public static DriverCMRListViewModel_Factory create(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    return new DriverCMRListViewModel_Factory(driverShippingDocumentsNetworkRepositoryProvider);
  }

  // Being static, this method lets callers that already hold a repository build the view model
  // directly.
  public static DriverCMRListViewModel newInstance(
      DriverShippingDocumentsNetworkRepository driverShippingDocumentsNetworkRepository) {
    return new DriverCMRListViewModel(driverShippingDocumentsNetworkRepository);
  }
}

/*
 * Builds DriverBofListViewModel instances for Dagger. The factory holds a provider of the
 * shipping-documents repository. Each get() call takes one repository from that provider and
 * passes it to newInstance, which calls the view model constructor. The two create overloads
 * accept either a javax.inject provider, which is adapted first, or a Dagger provider, which is
 * used unchanged.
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
public final class DriverBofListViewModel_Factory implements Factory<DriverBofListViewModel> {
  // This provider is asked again on every get(), so whether view models share one repository
  // depends on the provider's scope, not on this class.
  private final Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider;

  public DriverBofListViewModel_Factory(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    this.driverShippingDocumentsNetworkRepositoryProvider = driverShippingDocumentsNetworkRepositoryProvider;
  }

  @Override
  public DriverBofListViewModel get() {
    // Nothing is cached here, so each call returns a new view model.
    return newInstance(driverShippingDocumentsNetworkRepositoryProvider.get());
  }

  public static DriverBofListViewModel_Factory create(
      javax.inject.Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so the stored field always has
    // the Dagger Provider type.
    return new DriverBofListViewModel_Factory(Providers.asDaggerProvider(driverShippingDocumentsNetworkRepositoryProvider));
  }

  public static DriverBofListViewModel_Factory create(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    return new DriverBofListViewModel_Factory(driverShippingDocumentsNetworkRepositoryProvider);
  }

  // This method is static, so code that already has a repository can build the view model without
  // a factory instance.
  public static DriverBofListViewModel newInstance(
      DriverShippingDocumentsNetworkRepository driverShippingDocumentsNetworkRepository) {
    return new DriverBofListViewModel(driverShippingDocumentsNetworkRepository);
  }
}

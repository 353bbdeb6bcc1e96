/*
 * Builds DriverStatementListViewModel instances for Dagger. The factory keeps a provider of the
 * shipping-documents repository. Every get() call obtains one repository from that provider and
 * passes it to newInstance, which runs the view model constructor. The create overloads accept
 * either a javax.inject provider, wrapped before storing, or a Dagger provider stored as given.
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
public final class DriverStatementListViewModel_Factory implements Factory<DriverStatementListViewModel> {
  // This provider is read on each get(), so sharing of the repository between view models depends
  // on the provider's scope rather than on this factory.
  private final Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider;

  public DriverStatementListViewModel_Factory(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    this.driverShippingDocumentsNetworkRepositoryProvider = driverShippingDocumentsNetworkRepositoryProvider;
  }

  @Override
  public DriverStatementListViewModel get() {
    // Nothing is reused, so every call yields a new view model.
    return newInstance(driverShippingDocumentsNetworkRepositoryProvider.get());
  }

  public static DriverStatementListViewModel_Factory create(
      javax.inject.Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    // Providers.asDaggerProvider turns the javax.inject provider into a Dagger Provider, so the
    // field keeps one type.
    return new DriverStatementListViewModel_Factory(Providers.asDaggerProvider(driverShippingDocumentsNetworkRepositoryProvider));
  }

  public static DriverStatementListViewModel_Factory create(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    return new DriverStatementListViewModel_Factory(driverShippingDocumentsNetworkRepositoryProvider);
  }

  // This method is static, so callers that already hold a repository can create the view model
  // without a factory.
  public static DriverStatementListViewModel newInstance(
      DriverShippingDocumentsNetworkRepository driverShippingDocumentsNetworkRepository) {
    return new DriverStatementListViewModel(driverShippingDocumentsNetworkRepository);
  }
}

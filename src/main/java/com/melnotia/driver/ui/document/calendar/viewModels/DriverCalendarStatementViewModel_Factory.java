/*
 * Builds DriverCalendarStatementViewModel for Dagger from the shipping-documents network
 * repository. get reads the single stored provider and passes the result to newInstance, which
 * calls the constructor. The create overloads take a javax.inject or a Dagger provider, and the
 * javax.inject one is wrapped before storage.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverCalendarStatementViewModel_Factory implements Factory<DriverCalendarStatementViewModel> {
  private final Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider;

  public DriverCalendarStatementViewModel_Factory(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    this.driverShippingDocumentsNetworkRepositoryProvider = driverShippingDocumentsNetworkRepositoryProvider;
  }

  @Override
  public DriverCalendarStatementViewModel get() {
    // The provider is read on every call, so each get yields a new view model, while whether the
    // repository is reused depends on the provider's scope.
    return newInstance(driverShippingDocumentsNetworkRepositoryProvider.get());
  }

  public static DriverCalendarStatementViewModel_Factory create(
      javax.inject.Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider, because the constructor
    // only accepts Dagger's Provider type.
    return new DriverCalendarStatementViewModel_Factory(Providers.asDaggerProvider(driverShippingDocumentsNetworkRepositoryProvider));
  }

  public static DriverCalendarStatementViewModel_Factory create(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    return new DriverCalendarStatementViewModel_Factory(driverShippingDocumentsNetworkRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from a repository already in hand; get uses this same
   * path.
   */
  public static DriverCalendarStatementViewModel newInstance(
      DriverShippingDocumentsNetworkRepository driverShippingDocumentsNetworkRepository) {
    return new DriverCalendarStatementViewModel(driverShippingDocumentsNetworkRepository);
  }
}

/*
 * Builds DriverCalendarBofViewModel for Dagger from its single dependency, the shipping-documents
 * network repository. get reads the stored provider and passes the value to newInstance, which
 * calls the constructor. The create overloads accept a javax.inject or a Dagger provider and
 * normalize it to the Dagger type.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverCalendarBofViewModel_Factory implements Factory<DriverCalendarBofViewModel> {
  private final Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider;

  public DriverCalendarBofViewModel_Factory(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    this.driverShippingDocumentsNetworkRepositoryProvider = driverShippingDocumentsNetworkRepositoryProvider;
  }

  @Override
  public DriverCalendarBofViewModel get() {
    // The provider is read again on each call, so a fresh view model is built every time while the
    // repository may be shared, depending on its scope.
    return newInstance(driverShippingDocumentsNetworkRepositoryProvider.get());
  }

  public static DriverCalendarBofViewModel_Factory create(
      javax.inject.Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new DriverCalendarBofViewModel_Factory(Providers.asDaggerProvider(driverShippingDocumentsNetworkRepositoryProvider));
  }

  public static DriverCalendarBofViewModel_Factory create(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    return new DriverCalendarBofViewModel_Factory(driverShippingDocumentsNetworkRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repository build the view model directly, bypassing the
   * provider.
   */
  public static DriverCalendarBofViewModel newInstance(
      DriverShippingDocumentsNetworkRepository driverShippingDocumentsNetworkRepository) {
    return new DriverCalendarBofViewModel(driverShippingDocumentsNetworkRepository);
  }
}

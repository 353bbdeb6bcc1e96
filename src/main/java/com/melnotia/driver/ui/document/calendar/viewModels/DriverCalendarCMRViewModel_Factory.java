/*
 * Builds DriverCalendarCMRViewModel for Dagger from the shipping-documents network repository. get
 * reads the stored provider and hands the value to newInstance, which calls the constructor. The
 * create overloads accept either provider interface and store the Dagger form.
 */
package com.melnotia.driver.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.driver.DriverShippingDocumentsNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverCalendarCMRViewModel_Factory implements Factory<DriverCalendarCMRViewModel> {
  private final Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider;

  public DriverCalendarCMRViewModel_Factory(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    this.driverShippingDocumentsNetworkRepositoryProvider = driverShippingDocumentsNetworkRepositoryProvider;
  }

  @Override
  public DriverCalendarCMRViewModel get() {
    // Each call reads the provider anew and builds a new view model; repository sharing is decided
    // by the provider's scope.
    return newInstance(driverShippingDocumentsNetworkRepositoryProvider.get());
  }

  public static DriverCalendarCMRViewModel_Factory create(
      javax.inject.Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    // The javax.inject provider is adapted to Dagger's Provider type before the constructor stores
    // it.
    return new DriverCalendarCMRViewModel_Factory(Providers.asDaggerProvider(driverShippingDocumentsNetworkRepositoryProvider));
  }

  public static DriverCalendarCMRViewModel_Factory create(
      Provider<DriverShippingDocumentsNetworkRepository> driverShippingDocumentsNetworkRepositoryProvider) {
    return new DriverCalendarCMRViewModel_Factory(driverShippingDocumentsNetworkRepositoryProvider);
  }

  /**
   * Static entry point for callers that already have the repository; get routes through it as
   * well.
   */
  public static DriverCalendarCMRViewModel newInstance(
      DriverShippingDocumentsNetworkRepository driverShippingDocumentsNetworkRepository) {
    return new DriverCalendarCMRViewModel(driverShippingDocumentsNetworkRepository);
  }
}

/*
 * Creates DriverStatementDetailsViewModel objects for Dagger, taking a
 * DriverOthersNetworkRepository from the provider stored at construction. get defers to
 * newInstance, the single place the view model constructor runs. Both create overloads yield the
 * same factory; the javax.inject variant first converts its provider with
 * Providers.asDaggerProvider.
 */
package com.melnotia.driver.ui.document.details.viewModels;

import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverStatementDetailsViewModel_Factory implements Factory<DriverStatementDetailsViewModel> {
  private final Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider;

  public DriverStatementDetailsViewModel_Factory(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    this.driverOthersNetworkRepositoryProvider = driverOthersNetworkRepositoryProvider;
  }

  @Override
  public DriverStatementDetailsViewModel get() {
    // There is no caching here: every call resolves the provider again and returns a new view
    // model.
    return newInstance(driverOthersNetworkRepositoryProvider.get());
  }

  public static DriverStatementDetailsViewModel_Factory create(
      javax.inject.Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    return new DriverStatementDetailsViewModel_Factory(Providers.asDaggerProvider(driverOthersNetworkRepositoryProvider));
  }

  public static DriverStatementDetailsViewModel_Factory create(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    return new DriverStatementDetailsViewModel_Factory(driverOthersNetworkRepositoryProvider);
  }

  public static DriverStatementDetailsViewModel newInstance(
      DriverOthersNetworkRepository driverOthersNetworkRepository) {
    return new DriverStatementDetailsViewModel(driverOthersNetworkRepository);
  }
}

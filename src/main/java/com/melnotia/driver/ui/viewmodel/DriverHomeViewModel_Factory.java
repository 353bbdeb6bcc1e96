/*
 * Creates DriverHomeViewModel instances for Dagger from one stored provider of the driver network
 * repository. Each get() call asks that provider for a repository and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.melnotia.driver.ui.viewmodel;

import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverHomeViewModel_Factory implements Factory<DriverHomeViewModel> {
  /**
   * The provider is kept rather than a repository, so a repository is requested on every get();
   * whether it is shared or new depends on how that provider was bound.
   */
  private final Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider;

  public DriverHomeViewModel_Factory(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    this.driverOthersNetworkRepositoryProvider = driverOthersNetworkRepositoryProvider;
  }

  @Override
  public DriverHomeViewModel get() {
    return newInstance(driverOthersNetworkRepositoryProvider.get());
  }

  public static DriverHomeViewModel_Factory create(
      javax.inject.Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    // Wraps the javax.inject provider so the constructor only ever stores Dagger's Provider type;
    // the other create overload passes its provider through unchanged.
    return new DriverHomeViewModel_Factory(Providers.asDaggerProvider(driverOthersNetworkRepositoryProvider));
  }

  public static DriverHomeViewModel_Factory create(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    return new DriverHomeViewModel_Factory(driverOthersNetworkRepositoryProvider);
  }

  public static DriverHomeViewModel newInstance(
      DriverOthersNetworkRepository driverOthersNetworkRepository) {
    return new DriverHomeViewModel(driverOthersNetworkRepository);
  }
}

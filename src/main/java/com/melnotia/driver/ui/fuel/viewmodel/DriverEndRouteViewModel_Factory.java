/*
 * Builds DriverEndRouteViewModel objects for Dagger from a single DriverFuelNetworkRepository
 * provider. get fetches the repository and passes it to newInstance. The create overloads accept a
 * javax.inject provider, which is first wrapped by Providers.asDaggerProvider, or a Dagger
 * provider used as is.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverEndRouteViewModel_Factory implements Factory<DriverEndRouteViewModel> {
  private final Provider<DriverFuelNetworkRepository> networkRepositoryProvider;

  public DriverEndRouteViewModel_Factory(
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public DriverEndRouteViewModel get() {
    // The repository is fetched again on each call and a new view model is always constructed, so
    // whether view models share a repository depends on the binding behind the provider.
    return newInstance(networkRepositoryProvider.get());
  }

  public static DriverEndRouteViewModel_Factory create(
      javax.inject.Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    // Wrapping adapts the javax.inject provider to the Dagger Provider type that the constructor
    // requires.
    return new DriverEndRouteViewModel_Factory(Providers.asDaggerProvider(networkRepositoryProvider));
  }

  public static DriverEndRouteViewModel_Factory create(
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    return new DriverEndRouteViewModel_Factory(networkRepositoryProvider);
  }

  /**
   * Holds the only constructor call, so a change to the view model's parameters must be matched
   * here and in get.
   */
  public static DriverEndRouteViewModel newInstance(DriverFuelNetworkRepository networkRepository) {
    return new DriverEndRouteViewModel(networkRepository);
  }
}

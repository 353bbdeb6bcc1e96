/*
 * Builds DriverFuelEmptyTruckViewModel objects for Dagger from a DriverFuelNetworkRepository
 * provider. get fetches the repository and hands it to newInstance. The static create overloads
 * accept a Dagger provider as is, or a javax.inject provider after wrapping it with
 * Providers.asDaggerProvider.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverFuelEmptyTruckViewModel_Factory implements Factory<DriverFuelEmptyTruckViewModel> {
  private final Provider<DriverFuelNetworkRepository> networkRepositoryProvider;

  public DriverFuelEmptyTruckViewModel_Factory(
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public DriverFuelEmptyTruckViewModel get() {
    // Each call fetches the repository again and always returns a new view model, so any sharing
    // of the repository comes from how its provider is scoped.
    return newInstance(networkRepositoryProvider.get());
  }

  public static DriverFuelEmptyTruckViewModel_Factory create(
      javax.inject.Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    // Adapts the javax.inject provider so that this overload can reuse the constructor that takes
    // Dagger's Provider.
    return new DriverFuelEmptyTruckViewModel_Factory(Providers.asDaggerProvider(networkRepositoryProvider));
  }

  public static DriverFuelEmptyTruckViewModel_Factory create(
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    return new DriverFuelEmptyTruckViewModel_Factory(networkRepositoryProvider);
  }

  /**
   * The single place where the view model's constructor is called; its parameter list must match
   * that constructor.
   */
  public static DriverFuelEmptyTruckViewModel newInstance(
      DriverFuelNetworkRepository networkRepository) {
    return new DriverFuelEmptyTruckViewModel(networkRepository);
  }
}

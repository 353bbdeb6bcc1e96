/*
 * Builds OwnerFuelConsumeCalendarViewModel instances for the dependency graph by obtaining an
 * OwnerVehiclesNetworkRepository from a held provider on each get call. The create overloads
 * accept either a javax.inject or a Dagger provider, wrapping the former, and newInstance is the
 * single place the view model constructor is invoked.
 */
package com.melnotia.owner.ui.document.fuelConsume.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerFuelConsumeCalendarViewModel_Factory implements Factory<OwnerFuelConsumeCalendarViewModel> {
  /**
   * The provider is consulted on every get, so whether the repository is shared across view models
   * depends on how that provider is scoped.
   */
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerFuelConsumeCalendarViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerFuelConsumeCalendarViewModel get() {
    // A new view model results from every call; this factory keeps none.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static OwnerFuelConsumeCalendarViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field stays a Dagger Provider.
    return new OwnerFuelConsumeCalendarViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerFuelConsumeCalendarViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerFuelConsumeCalendarViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static OwnerFuelConsumeCalendarViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerFuelConsumeCalendarViewModel(ownerVehiclesNetworkRepository);
  }
}

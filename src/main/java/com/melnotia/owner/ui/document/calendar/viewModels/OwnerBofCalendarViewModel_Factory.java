/*
 * Builds OwnerBofCalendarViewModel objects for Dagger from a stored provider of
 * OwnerVehiclesNetworkRepository. Each get() call asks that provider for a repository and passes
 * it to newInstance, which calls the constructor, so every get() yields a fresh view model.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerBofCalendarViewModel_Factory implements Factory<OwnerBofCalendarViewModel> {
  /**
   * This provider is queried on every get(), so the repository's binding scope, not this factory,
   * decides whether view models share one repository.
   */
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerBofCalendarViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerBofCalendarViewModel get() {
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider, so both overloads store the
   * same Dagger Provider type.
   */
  public static OwnerBofCalendarViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerBofCalendarViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerBofCalendarViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerBofCalendarViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static OwnerBofCalendarViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerBofCalendarViewModel(ownerVehiclesNetworkRepository);
  }
}

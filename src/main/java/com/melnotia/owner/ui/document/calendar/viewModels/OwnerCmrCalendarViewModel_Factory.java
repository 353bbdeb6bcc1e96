/*
 * Builds OwnerCmrCalendarViewModel objects for Dagger from a stored provider of
 * OwnerVehiclesNetworkRepository. A get() call pulls a repository from that provider and hands it
 * to newInstance, which runs the constructor, so each get() gives a separate view model.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerCmrCalendarViewModel_Factory implements Factory<OwnerCmrCalendarViewModel> {
  /**
   * Read on every get(), so whether view models share one repository depends on the repository's
   * binding scope, not on this factory.
   */
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerCmrCalendarViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerCmrCalendarViewModel get() {
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  /**
   * Turns a javax.inject provider into a Dagger one via Providers.asDaggerProvider, so both
   * overloads feed the same constructor.
   */
  public static OwnerCmrCalendarViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerCmrCalendarViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerCmrCalendarViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerCmrCalendarViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static OwnerCmrCalendarViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerCmrCalendarViewModel(ownerVehiclesNetworkRepository);
  }
}

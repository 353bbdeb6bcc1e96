/*
 * Builds OwnerStatementCalendarViewModel objects for Dagger from a stored provider of
 * OwnerVehiclesNetworkRepository. Each get() fetches a repository from that provider and passes it
 * to newInstance, which calls the constructor, so repeated get() calls return distinct view
 * models.
 */
package com.melnotia.owner.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerStatementCalendarViewModel_Factory implements Factory<OwnerStatementCalendarViewModel> {
  /**
   * Queried on each get(), so the repository binding's scope, not this factory, decides whether
   * the built view models share a repository instance.
   */
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerStatementCalendarViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerStatementCalendarViewModel get() {
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so this overload and the
   * Dagger one store the same Provider type.
   */
  public static OwnerStatementCalendarViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerStatementCalendarViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerStatementCalendarViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerStatementCalendarViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static OwnerStatementCalendarViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerStatementCalendarViewModel(ownerVehiclesNetworkRepository);
  }
}

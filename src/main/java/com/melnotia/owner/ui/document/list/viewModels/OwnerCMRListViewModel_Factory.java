/*
 * Builds an OwnerCMRListViewModel for Dagger by taking an OwnerVehiclesNetworkRepository from the
 * stored provider and passing it to the constructor. Each get() call asks the provider again and
 * constructs a new view model, and nothing is cached in this class.
 */
package com.melnotia.owner.ui.document.list.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerCMRListViewModel_Factory implements Factory<OwnerCMRListViewModel> {
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerCMRListViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerCMRListViewModel get() {
    // The repository is resolved here, not in the constructor, so it is fetched only when a view
    // model is actually requested.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static OwnerCMRListViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // A javax.inject provider is adapted to Dagger's own Provider type, so both create overloads
    // store the same field type.
    return new OwnerCMRListViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerCMRListViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerCMRListViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static OwnerCMRListViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerCMRListViewModel(ownerVehiclesNetworkRepository);
  }
}

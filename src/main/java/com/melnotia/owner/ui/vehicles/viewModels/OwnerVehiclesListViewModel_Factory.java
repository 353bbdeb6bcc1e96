/*
 * Builds the vehicle list ViewModel for Dagger from a provider of its network repository. The
 * factory keeps the provider and asks it for a repository on each get, so every call makes a new
 * ViewModel. newInstance is the plain constructor call and needs no provider.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerVehiclesListViewModel_Factory implements Factory<OwnerVehiclesListViewModel> {
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerVehiclesListViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerVehiclesListViewModel get() {
    // The repository is fetched here at call time, not when the factory is constructed.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's own Provider type before storing it, so both create
  // overloads lead to the same field and constructor.
  public static OwnerVehiclesListViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerVehiclesListViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerVehiclesListViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerVehiclesListViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static OwnerVehiclesListViewModel newInstance(OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerVehiclesListViewModel(ownerVehiclesNetworkRepository);
  }
}

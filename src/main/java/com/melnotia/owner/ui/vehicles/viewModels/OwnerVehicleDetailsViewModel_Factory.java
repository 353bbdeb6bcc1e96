/*
 * Builds OwnerVehicleDetailsViewModel instances for Dagger from one OwnerVehiclesNetworkRepository
 * provider. get pulls a repository and forwards it to newInstance, which calls the constructor.
 * One create overload wraps a javax.inject provider with Providers.asDaggerProvider; the other
 * stores a Dagger provider as given.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerVehicleDetailsViewModel_Factory implements Factory<OwnerVehicleDetailsViewModel> {
  /**
   * Set once in the constructor and read on every get call.
   */
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerVehicleDetailsViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerVehicleDetailsViewModel get() {
    // Each call yields a new view model. Whether the repository is shared across calls depends on
    // the provider's scope.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static OwnerVehicleDetailsViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // Wrapping adapts the javax.inject provider to the Dagger Provider type the constructor
    // requires.
    return new OwnerVehicleDetailsViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerVehicleDetailsViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerVehicleDetailsViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static OwnerVehicleDetailsViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerVehicleDetailsViewModel(ownerVehiclesNetworkRepository);
  }
}

/*
 * Builds OwnerVehicleInfoViewModel instances for Dagger from one OwnerVehiclesNetworkRepository
 * provider. get takes a repository from the provider and forwards it through newInstance to the
 * constructor. The two create overloads accept a javax.inject provider, which is wrapped first, or
 * a Dagger provider, which is stored as is.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerVehicleInfoViewModel_Factory implements Factory<OwnerVehicleInfoViewModel> {
  /**
   * Set in the constructor and read on every get call.
   */
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerVehicleInfoViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerVehicleInfoViewModel get() {
    // Every call builds a new view model. Repository sharing depends on the provider's scope.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static OwnerVehicleInfoViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // Adapts the javax.inject provider to the Dagger Provider type the field needs.
    return new OwnerVehicleInfoViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerVehicleInfoViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerVehicleInfoViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  /**
   * Constructs directly from a repository the caller already has.
   */
  public static OwnerVehicleInfoViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerVehicleInfoViewModel(ownerVehiclesNetworkRepository);
  }
}

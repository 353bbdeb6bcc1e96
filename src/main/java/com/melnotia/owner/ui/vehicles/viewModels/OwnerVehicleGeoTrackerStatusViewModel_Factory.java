/*
 * Builds OwnerVehicleGeoTrackerStatusViewModel instances for Dagger from one
 * OwnerVehiclesNetworkRepository provider. Each get call fetches a repository and passes it
 * through newInstance to the constructor. The create overloads accept a javax.inject provider,
 * which is wrapped with Providers.asDaggerProvider, or a Dagger provider, which is stored
 * directly.
 */
package com.melnotia.owner.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerVehicleGeoTrackerStatusViewModel_Factory implements Factory<OwnerVehicleGeoTrackerStatusViewModel> {
  /**
   * The only dependency is stored here and read once per get call.
   */
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public OwnerVehicleGeoTrackerStatusViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public OwnerVehicleGeoTrackerStatusViewModel get() {
    // A fresh view model is built on each call. Repository sharing across view models depends on
    // how the provider is scoped.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static OwnerVehicleGeoTrackerStatusViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // Converts the javax.inject provider into the Dagger Provider the constructor accepts.
    return new OwnerVehicleGeoTrackerStatusViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static OwnerVehicleGeoTrackerStatusViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new OwnerVehicleGeoTrackerStatusViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  /**
   * Builds the view model from an already obtained repository, skipping the provider.
   */
  public static OwnerVehicleGeoTrackerStatusViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new OwnerVehicleGeoTrackerStatusViewModel(ownerVehiclesNetworkRepository);
  }
}

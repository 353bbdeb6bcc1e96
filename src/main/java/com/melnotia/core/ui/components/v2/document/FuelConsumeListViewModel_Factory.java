/*
 * Creates FuelConsumeListViewModel instances for Dagger from one OwnerVehiclesNetworkRepository
 * provider. get fetches the repository and hands it to newInstance, which alone calls the
 * constructor.
 */
package com.melnotia.core.ui.components.v2.document;

import com.melnotia.core.network.repository.owner.OwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FuelConsumeListViewModel_Factory implements Factory<FuelConsumeListViewModel> {
  private final Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public FuelConsumeListViewModel_Factory(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public FuelConsumeListViewModel get() {
    // The provider is queried on every get, so each call yields a new view model.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the Dagger-typed
   * constructor; the other overload passes its provider through unchanged.
   */
  public static FuelConsumeListViewModel_Factory create(
      javax.inject.Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new FuelConsumeListViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static FuelConsumeListViewModel_Factory create(
      Provider<OwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new FuelConsumeListViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static FuelConsumeListViewModel newInstance(
      OwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new FuelConsumeListViewModel(ownerVehiclesNetworkRepository);
  }
}

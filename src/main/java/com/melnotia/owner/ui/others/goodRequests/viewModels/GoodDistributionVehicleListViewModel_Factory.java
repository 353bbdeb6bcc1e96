/*
 * Builds GoodDistributionVehicleListViewModel instances for Dagger. A stored repository provider
 * is read on each get(), and the result is handed to newInstance, which invokes the view model
 * constructor.
 */
package com.melnotia.owner.ui.others.goodRequests.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoodDistributionVehicleListViewModel_Factory implements Factory<GoodDistributionVehicleListViewModel> {
  /**
   * The provider is kept instead of a repository so that fetching the repository is deferred until
   * a view model is actually requested.
   */
  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public GoodDistributionVehicleListViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public GoodDistributionVehicleListViewModel get() {
    // Each call fetches a repository and returns a brand-new view model. No instance is reused.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider. The next overload takes a
   * provider that is already Dagger's type and stores it unchanged.
   */
  public static GoodDistributionVehicleListViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new GoodDistributionVehicleListViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static GoodDistributionVehicleListViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new GoodDistributionVehicleListViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static GoodDistributionVehicleListViewModel newInstance(
      OwnerOthersNetworkRepository ownerVehiclesNetworkRepository) {
    return new GoodDistributionVehicleListViewModel(ownerVehiclesNetworkRepository);
  }
}

/*
 * Builds GoodDistributionVehicleListViewModel instances for Dagger from one repository provider.
 * Each get() fetches an OwnerOthersNetworkRepository from that provider and passes it to
 * newInstance, which invokes the view model's constructor. The create overloads take either a
 * javax.inject Provider or a Dagger Provider, and the former is converted by
 * Providers.asDaggerProvider.
 */
package com.melnotia.company.ui.goodRequests.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoodDistributionVehicleListViewModel_Factory implements Factory<GoodDistributionVehicleListViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public GoodDistributionVehicleListViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public GoodDistributionVehicleListViewModel get() {
    // The provider is asked again on every call, so each get() produces a new view model. Sharing
    // of the repository depends only on the provider's scope.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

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

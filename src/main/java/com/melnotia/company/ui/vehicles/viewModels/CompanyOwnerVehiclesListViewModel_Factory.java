/*
 * Builds CompanyOwnerVehiclesListViewModel for Dagger from a stored provider of
 * CompanyOwnerVehiclesNetworkRepository. Callers obtain the factory through either create
 * overload. Then get pulls the repository from the provider and passes it to newInstance, which
 * constructs a new view model on every call.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerVehiclesListViewModel_Factory implements Factory<CompanyOwnerVehiclesListViewModel> {
  private final Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public CompanyOwnerVehiclesListViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public CompanyOwnerVehiclesListViewModel get() {
    // The repository is resolved here, per call, not in the constructor, so the provider decides
    // whether view models share one repository.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerVehiclesListViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehiclesListViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  /**
   * javax.inject overload that wraps the argument with Providers.asDaggerProvider, so the field
   * always holds a dagger.internal.Provider.
   */
  public static CompanyOwnerVehiclesListViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehiclesListViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyOwnerVehiclesListViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new CompanyOwnerVehiclesListViewModel(ownerVehiclesNetworkRepository);
  }
}

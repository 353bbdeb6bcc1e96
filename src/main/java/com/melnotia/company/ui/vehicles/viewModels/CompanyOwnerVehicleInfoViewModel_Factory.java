/*
 * Builds CompanyOwnerVehicleInfoViewModel objects for Dagger from one stored provider of
 * CompanyOwnerVehiclesNetworkRepository. get() takes a repository from that provider and passes it
 * to newInstance, which calls the constructor. The two create overloads accept either a
 * javax.inject provider or a dagger.internal provider. The javax.inject one is first wrapped with
 * Providers.asDaggerProvider, so the stored field always has the Dagger type.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerVehicleInfoViewModel_Factory implements Factory<CompanyOwnerVehicleInfoViewModel> {
  private final Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public CompanyOwnerVehicleInfoViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public CompanyOwnerVehicleInfoViewModel get() {
    // Every call constructs a new view model; the factory keeps no instance, and the repository is
    // shared only if its provider is scoped that way.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerVehicleInfoViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehicleInfoViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyOwnerVehicleInfoViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehicleInfoViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static CompanyOwnerVehicleInfoViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    // Bypasses the provider entirely and forwards the given repository unchanged to the
    // constructor.
    return new CompanyOwnerVehicleInfoViewModel(ownerVehiclesNetworkRepository);
  }
}

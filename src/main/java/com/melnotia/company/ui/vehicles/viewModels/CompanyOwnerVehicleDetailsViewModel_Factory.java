/*
 * Builds CompanyOwnerVehicleDetailsViewModel objects for Dagger from a single provider of
 * CompanyOwnerVehiclesNetworkRepository, which is stored in the field
 * ownerVehiclesNetworkRepositoryProvider. get() obtains a repository from that provider and passes
 * it to newInstance, which calls the constructor. The create overloads accept either provider
 * type. The javax.inject form is wrapped with Providers.asDaggerProvider before the factory is
 * constructed.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerVehicleDetailsViewModel_Factory implements Factory<CompanyOwnerVehicleDetailsViewModel> {
  private final Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public CompanyOwnerVehicleDetailsViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public CompanyOwnerVehicleDetailsViewModel get() {
    // A new view model is built on each call; whether callers share one repository depends on the
    // scope of the provider and not on this factory.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerVehicleDetailsViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehicleDetailsViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyOwnerVehicleDetailsViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehicleDetailsViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static CompanyOwnerVehicleDetailsViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    // Takes the repository directly, bypassing the provider, so it can be used wherever a ready
    // repository already exists.
    return new CompanyOwnerVehicleDetailsViewModel(ownerVehiclesNetworkRepository);
  }
}

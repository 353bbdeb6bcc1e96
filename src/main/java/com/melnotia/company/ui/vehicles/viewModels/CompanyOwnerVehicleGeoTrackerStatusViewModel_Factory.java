/*
 * Builds CompanyOwnerVehicleGeoTrackerStatusViewModel objects for Dagger from one stored provider
 * of CompanyOwnerVehiclesNetworkRepository. Each get() call takes a repository from the provider
 * and passes it to newInstance, which runs the view model constructor. The create overload for
 * javax.inject providers adapts its argument with Providers.asDaggerProvider. The dagger.internal
 * overload passes its argument straight to the constructor.
 */
package com.melnotia.company.ui.vehicles.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerVehicleGeoTrackerStatusViewModel_Factory implements Factory<CompanyOwnerVehicleGeoTrackerStatusViewModel> {
  /**
   * The provider is held but not read until get(), so constructing the factory does not create the
   * repository.
   */
  private final Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider;

  public CompanyOwnerVehicleGeoTrackerStatusViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider) {
    this.companyOwnerVehiclesNetworkRepositoryProvider = companyOwnerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public CompanyOwnerVehicleGeoTrackerStatusViewModel get() {
    // No instance is cached, so each call builds a separate view model; the provider's scope
    // decides whether the repository itself is shared.
    return newInstance(companyOwnerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerVehicleGeoTrackerStatusViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehicleGeoTrackerStatusViewModel_Factory(Providers.asDaggerProvider(companyOwnerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyOwnerVehicleGeoTrackerStatusViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerVehicleGeoTrackerStatusViewModel_Factory(companyOwnerVehiclesNetworkRepositoryProvider);
  }

  public static CompanyOwnerVehicleGeoTrackerStatusViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository companyOwnerVehiclesNetworkRepository) {
    // Callable with an existing repository; it forwards it unchanged to the constructor.
    return new CompanyOwnerVehicleGeoTrackerStatusViewModel(companyOwnerVehiclesNetworkRepository);
  }
}

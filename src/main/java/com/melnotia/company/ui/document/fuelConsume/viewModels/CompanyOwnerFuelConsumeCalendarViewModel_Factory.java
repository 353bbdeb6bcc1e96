/*
 * Builds CompanyOwnerFuelConsumeCalendarViewModel instances for Dagger from a provider of
 * CompanyOwnerVehiclesNetworkRepository. On each get() call the factory fetches a repository from
 * the stored provider and passes it to newInstance, which calls the view model constructor. One
 * create overload wraps a javax.inject provider with Providers.asDaggerProvider, and the other
 * keeps a Dagger provider unchanged, so both reach the same constructor.
 */
package com.melnotia.company.ui.document.fuelConsume.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerFuelConsumeCalendarViewModel_Factory implements Factory<CompanyOwnerFuelConsumeCalendarViewModel> {
  private final Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public CompanyOwnerFuelConsumeCalendarViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  /**
   * Every call constructs a new view model; the repository's lifetime follows the provider's
   * scoping.
   */
  @Override
  public CompanyOwnerFuelConsumeCalendarViewModel get() {
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerFuelConsumeCalendarViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerFuelConsumeCalendarViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyOwnerFuelConsumeCalendarViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerFuelConsumeCalendarViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a vehicles repository and need no provider.
   */
  public static CompanyOwnerFuelConsumeCalendarViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new CompanyOwnerFuelConsumeCalendarViewModel(ownerVehiclesNetworkRepository);
  }
}

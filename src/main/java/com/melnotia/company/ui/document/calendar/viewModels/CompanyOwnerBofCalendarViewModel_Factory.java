/*
 * Builds CompanyOwnerBofCalendarViewModel objects for Dagger. The factory keeps a provider of
 * CompanyOwnerVehiclesNetworkRepository, and each get call takes a repository from it and passes
 * it to newInstance, which calls the constructor. The two create overloads accept either a
 * javax.inject provider or a Dagger provider, and both reach the same constructor.
 */
package com.melnotia.company.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerBofCalendarViewModel_Factory implements Factory<CompanyOwnerBofCalendarViewModel> {
  private final Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public CompanyOwnerBofCalendarViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public CompanyOwnerBofCalendarViewModel get() {
    // The repository is fetched on every call, not at construction, so each call builds a new view
    // model around whatever the provider returns at that moment.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerBofCalendarViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // asDaggerProvider adapts the javax.inject provider to the Dagger Provider type the field
    // requires.
    return new CompanyOwnerBofCalendarViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyOwnerBofCalendarViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerBofCalendarViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static CompanyOwnerBofCalendarViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new CompanyOwnerBofCalendarViewModel(ownerVehiclesNetworkRepository);
  }
}

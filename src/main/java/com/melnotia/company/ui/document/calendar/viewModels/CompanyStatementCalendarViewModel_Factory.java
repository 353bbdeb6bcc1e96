/*
 * Builds CompanyStatementCalendarViewModel objects for Dagger. The factory holds a
 * CompanyOwnerVehiclesNetworkRepository provider, and each get call obtains a repository from it
 * and passes it to newInstance, which runs the constructor. Both create overloads, one for a
 * javax.inject provider and one for a Dagger provider, lead to that same constructor.
 */
package com.melnotia.company.ui.document.calendar.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyStatementCalendarViewModel_Factory implements Factory<CompanyStatementCalendarViewModel> {
  private final Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public CompanyStatementCalendarViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public CompanyStatementCalendarViewModel get() {
    // The repository is fetched here on each call rather than once in the constructor, so every
    // call produces a new view model around the provider's current result.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyStatementCalendarViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // asDaggerProvider converts the javax.inject provider into the Dagger Provider type the field
    // is declared with.
    return new CompanyStatementCalendarViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyStatementCalendarViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new CompanyStatementCalendarViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static CompanyStatementCalendarViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository ownerVehiclesNetworkRepository) {
    return new CompanyStatementCalendarViewModel(ownerVehiclesNetworkRepository);
  }
}

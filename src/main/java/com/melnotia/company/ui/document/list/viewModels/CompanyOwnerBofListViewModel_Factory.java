/*
 * Builds CompanyOwnerBofListViewModel instances for the dependency graph. Each get() call asks the
 * stored provider for a repository and passes it to newInstance. The two create overloads accept
 * either a javax.inject or a Dagger provider and both yield a factory holding a Dagger provider.
 * Callers that already hold a repository can call newInstance directly.
 */
package com.melnotia.company.ui.document.list.viewModels;

import com.melnotia.core.network.repository.companyOwner.CompanyOwnerVehiclesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerBofListViewModel_Factory implements Factory<CompanyOwnerBofListViewModel> {
  /**
   * This provider is queried on every get(), so whether view models share a repository depends on
   * how this provider is scoped.
   */
  private final Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider;

  public CompanyOwnerBofListViewModel_Factory(
      Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider) {
    this.companyOwnerVehiclesNetworkRepositoryProvider = companyOwnerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public CompanyOwnerBofListViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return newInstance(companyOwnerVehiclesNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerBofListViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider, so both overloads store the
    // same field type.
    return new CompanyOwnerBofListViewModel_Factory(Providers.asDaggerProvider(companyOwnerVehiclesNetworkRepositoryProvider));
  }

  public static CompanyOwnerBofListViewModel_Factory create(
      Provider<CompanyOwnerVehiclesNetworkRepository> companyOwnerVehiclesNetworkRepositoryProvider) {
    return new CompanyOwnerBofListViewModel_Factory(companyOwnerVehiclesNetworkRepositoryProvider);
  }

  public static CompanyOwnerBofListViewModel newInstance(
      CompanyOwnerVehiclesNetworkRepository companyOwnerVehiclesNetworkRepository) {
    return new CompanyOwnerBofListViewModel(companyOwnerVehiclesNetworkRepository);
  }
}

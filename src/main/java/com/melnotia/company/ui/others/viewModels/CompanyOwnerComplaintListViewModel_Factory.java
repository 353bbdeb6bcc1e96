/*
 * Builds CompanyOwnerComplaintListViewModel objects for Dagger from a single stored provider of
 * OwnerOthersNetworkRepository. Each get() call asks that provider for a repository and hands it
 * to newInstance, which runs the view model constructor. The two create overloads differ only in
 * the provider type they accept: the javax.inject form is first wrapped with
 * Providers.asDaggerProvider.
 */
package com.melnotia.company.ui.others.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerComplaintListViewModel_Factory implements Factory<CompanyOwnerComplaintListViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public CompanyOwnerComplaintListViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  @Override
  public CompanyOwnerComplaintListViewModel get() {
    // The factory keeps no view model, so every call builds a new one; whether the repository is
    // shared across calls depends only on how its provider is scoped.
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerComplaintListViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    // The javax.inject provider is adapted once here, so the factory field always holds a
    // dagger.internal.Provider.
    return new CompanyOwnerComplaintListViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static CompanyOwnerComplaintListViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new CompanyOwnerComplaintListViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  public static CompanyOwnerComplaintListViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new CompanyOwnerComplaintListViewModel(ownerOthersNetworkRepository);
  }
}

/*
 * Builds CompanyOwnerStatementDetailsViewModel instances for Dagger from a provider of
 * OwnerOthersNetworkRepository. get() pulls a repository from the stored provider on each call and
 * hands it to newInstance, which invokes the constructor. The create overloads accept a
 * javax.inject provider, which Providers.asDaggerProvider adapts, or a Dagger provider, which is
 * kept directly.
 */
package com.melnotia.company.ui.document.details.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerStatementDetailsViewModel_Factory implements Factory<CompanyOwnerStatementDetailsViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public CompanyOwnerStatementDetailsViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  /**
   * Each call yields a fresh view model; the provider decides whether the repository is a new
   * object or a shared one.
   */
  @Override
  public CompanyOwnerStatementDetailsViewModel get() {
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerStatementDetailsViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new CompanyOwnerStatementDetailsViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static CompanyOwnerStatementDetailsViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new CompanyOwnerStatementDetailsViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  /**
   * Builds the view model from a repository that is already in hand, bypassing the provider.
   */
  public static CompanyOwnerStatementDetailsViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new CompanyOwnerStatementDetailsViewModel(ownerOthersNetworkRepository);
  }
}

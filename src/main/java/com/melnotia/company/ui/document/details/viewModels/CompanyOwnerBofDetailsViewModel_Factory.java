/*
 * Builds CompanyOwnerBofDetailsViewModel instances for Dagger. The factory holds a provider of
 * OwnerOthersNetworkRepository, and each get() call asks that provider for a repository and passes
 * it to newInstance, which calls the view model's constructor. The two create overloads take
 * either a javax.inject provider, which is wrapped by Providers.asDaggerProvider, or a Dagger
 * provider, which is stored as it is.
 */
package com.melnotia.company.ui.document.details.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerBofDetailsViewModel_Factory implements Factory<CompanyOwnerBofDetailsViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public CompanyOwnerBofDetailsViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  /**
   * Builds a new view model on every call; whether the repository is shared between calls is up to
   * the provider.
   */
  @Override
  public CompanyOwnerBofDetailsViewModel get() {
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  public static CompanyOwnerBofDetailsViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new CompanyOwnerBofDetailsViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static CompanyOwnerBofDetailsViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new CompanyOwnerBofDetailsViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory
   * instance.
   */
  public static CompanyOwnerBofDetailsViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new CompanyOwnerBofDetailsViewModel(ownerOthersNetworkRepository);
  }
}

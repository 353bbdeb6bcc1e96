/*
 * Builds OwnerStatementDetailsViewModel instances by fetching an OwnerOthersNetworkRepository from
 * a held provider whenever get is called. The create overloads take either a javax.inject or a
 * Dagger provider, and newInstance is the only route to the view model constructor.
 */
package com.melnotia.owner.ui.document.details.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerStatementDetailsViewModel_Factory implements Factory<OwnerStatementDetailsViewModel> {
  /**
   * The provider is queried on every get, so whether the repository is shared depends on that
   * provider's scope.
   */
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public OwnerStatementDetailsViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  @Override
  public OwnerStatementDetailsViewModel get() {
    // Every call constructs a fresh view model; no instance is kept here.
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  public static OwnerStatementDetailsViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    // Adapts the javax.inject provider so the field keeps the Dagger Provider type.
    return new OwnerStatementDetailsViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static OwnerStatementDetailsViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new OwnerStatementDetailsViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  public static OwnerStatementDetailsViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new OwnerStatementDetailsViewModel(ownerOthersNetworkRepository);
  }
}

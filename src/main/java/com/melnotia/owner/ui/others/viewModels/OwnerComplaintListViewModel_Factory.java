/*
 * Builds OwnerComplaintListViewModel instances for Dagger. The factory stores a provider of
 * OwnerOthersNetworkRepository. On each get call it takes a repository from that provider and
 * passes it to the view model constructor through newInstance. The two create overloads take
 * either a javax.inject or a Dagger provider.
 */
package com.melnotia.owner.ui.others.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerComplaintListViewModel_Factory implements Factory<OwnerComplaintListViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public OwnerComplaintListViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  @Override
  public OwnerComplaintListViewModel get() {
    // The provider is queried again on every call, so each call builds a new view model. Whether
    // the repository instance is shared depends on how that provider is scoped.
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  public static OwnerComplaintListViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    // Wraps the javax.inject provider so it fits the Dagger-typed field.
    return new OwnerComplaintListViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static OwnerComplaintListViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new OwnerComplaintListViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, with no provider
   * involved.
   */
  public static OwnerComplaintListViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new OwnerComplaintListViewModel(ownerOthersNetworkRepository);
  }
}

/*
 * Builds OwnerBofDetailsViewModel instances for the dependency graph by pulling an
 * OwnerOthersNetworkRepository from a held provider each time get is called. The two create
 * overloads accept either a javax.inject or a Dagger provider, and newInstance is the only place
 * the view model constructor is called.
 */
package com.melnotia.owner.ui.document.details.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OwnerBofDetailsViewModel_Factory implements Factory<OwnerBofDetailsViewModel> {
  /**
   * The provider is asked again on every get, so whether view models share one repository depends
   * on how that provider is scoped.
   */
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public OwnerBofDetailsViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  @Override
  public OwnerBofDetailsViewModel get() {
    // Each call yields a new view model; nothing is cached here.
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  public static OwnerBofDetailsViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field keeps the Dagger Provider type.
    return new OwnerBofDetailsViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static OwnerBofDetailsViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new OwnerBofDetailsViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  public static OwnerBofDetailsViewModel newInstance(OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new OwnerBofDetailsViewModel(ownerOthersNetworkRepository);
  }
}

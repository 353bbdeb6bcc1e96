/*
 * Builds the user profile ViewModel for Dagger from a provider of its profile network repository.
 * The provider is stored at construction and asked for a repository on every get, so each call
 * yields a new ViewModel. newInstance is the bare constructor call for callers that already hold a
 * repository.
 */
package com.melnotia.owner.ui.viewModels;

import com.melnotia.core.network.repository.owner.OwnerProfileNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerUserProfileViewModel_Factory implements Factory<OwnerUserProfileViewModel> {
  private final Provider<OwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider;

  public OwnerUserProfileViewModel_Factory(
      Provider<OwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider) {
    this.ownerProfileNetworkRepositoryProvider = ownerProfileNetworkRepositoryProvider;
  }

  @Override
  public OwnerUserProfileViewModel get() {
    return newInstance(ownerProfileNetworkRepositoryProvider.get());
  }

  // Wraps a javax.inject provider as Dagger's Provider, so this overload and the next one store
  // the same kind of field.
  public static OwnerUserProfileViewModel_Factory create(
      javax.inject.Provider<OwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider) {
    return new OwnerUserProfileViewModel_Factory(Providers.asDaggerProvider(ownerProfileNetworkRepositoryProvider));
  }

  public static OwnerUserProfileViewModel_Factory create(
      Provider<OwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider) {
    return new OwnerUserProfileViewModel_Factory(ownerProfileNetworkRepositoryProvider);
  }

  public static OwnerUserProfileViewModel newInstance(
      OwnerProfileNetworkRepository ownerProfileNetworkRepository) {
    return new OwnerUserProfileViewModel(ownerProfileNetworkRepository);
  }
}

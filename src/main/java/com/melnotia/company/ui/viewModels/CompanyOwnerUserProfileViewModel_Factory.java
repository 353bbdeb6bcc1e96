/*
 * Builds CompanyOwnerUserProfileViewModel for Dagger from two stored providers, one for
 * CompanyOwnerProfileNetworkRepository and one for UserDataRepository. Either create overload
 * returns a factory. Then get resolves both dependencies and hands them to newInstance, which
 * constructs a new view model on every call.
 */
package com.melnotia.company.ui.viewModels;

import com.melnotia.core.data.repository.UserDataRepository;
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerProfileNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CompanyOwnerUserProfileViewModel_Factory implements Factory<CompanyOwnerUserProfileViewModel> {
  private final Provider<CompanyOwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public CompanyOwnerUserProfileViewModel_Factory(
      Provider<CompanyOwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.ownerProfileNetworkRepositoryProvider = ownerProfileNetworkRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public CompanyOwnerUserProfileViewModel get() {
    // Both repositories are resolved at request time, left to right in argument order, so the
    // providers' own scopes decide whether instances are reused.
    return newInstance(ownerProfileNetworkRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static CompanyOwnerUserProfileViewModel_Factory create(
      Provider<CompanyOwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new CompanyOwnerUserProfileViewModel_Factory(ownerProfileNetworkRepositoryProvider, userDataRepositoryProvider);
  }

  /**
   * javax.inject overload that wraps each provider with Providers.asDaggerProvider, so both fields
   * hold a dagger.internal.Provider, matching the other overload.
   */
  public static CompanyOwnerUserProfileViewModel_Factory create(
      javax.inject.Provider<CompanyOwnerProfileNetworkRepository> ownerProfileNetworkRepositoryProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    return new CompanyOwnerUserProfileViewModel_Factory(Providers.asDaggerProvider(ownerProfileNetworkRepositoryProvider), Providers.asDaggerProvider(userDataRepositoryProvider));
  }

  /**
   * Argument order matters: the network repository comes first, then UserDataRepository, matching
   * the view model constructor.
   */
  public static CompanyOwnerUserProfileViewModel newInstance(
      CompanyOwnerProfileNetworkRepository ownerProfileNetworkRepository,
      UserDataRepository userDataRepository) {
    return new CompanyOwnerUserProfileViewModel(ownerProfileNetworkRepository, userDataRepository);
  }
}

/*
 * Builds NavigationViewModel objects for Dagger from a stored provider of UserDataRepository: each
 * get() call asks that provider for a repository and hands it to newInstance, which calls the
 * constructor, so every get() returns a new view model.
 */
package com.melnotia.driversinquiryapp.ui.navigation;

import com.melnotia.core.data.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public NavigationViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    return newInstance(userDataRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads end up
   * passing the same Dagger Provider type to the constructor.
   */
  public static NavigationViewModel_Factory create(
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    return new NavigationViewModel_Factory(Providers.asDaggerProvider(userDataRepositoryProvider));
  }

  public static NavigationViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new NavigationViewModel_Factory(userDataRepositoryProvider);
  }

  public static NavigationViewModel newInstance(UserDataRepository userDataRepository) {
    return new NavigationViewModel(userDataRepository);
  }
}

/*
 * Creates DriverUserProfileViewModel instances for Dagger from two stored providers, one for the
 * profile network repository and one for the user data repository. Each get() call asks both
 * providers for a value and passes the results to newInstance, which runs the constructor. One
 * create overload takes Dagger providers directly, and the other takes javax.inject providers and
 * wraps them so the constructor sees only one provider type.
 */
package com.melnotia.driver.ui.viewmodel;

import com.melnotia.core.data.repository.UserDataRepository;
import com.melnotia.core.network.repository.driver.DriverProfileNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverUserProfileViewModel_Factory implements Factory<DriverUserProfileViewModel> {
  private final Provider<DriverProfileNetworkRepository> driverProfileNetworkRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public DriverUserProfileViewModel_Factory(
      Provider<DriverProfileNetworkRepository> driverProfileNetworkRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.driverProfileNetworkRepositoryProvider = driverProfileNetworkRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public DriverUserProfileViewModel get() {
    // The profile repository is requested before the user data repository. Nothing is cached here,
    // so reuse of either value depends only on the bindings behind the providers.
    return newInstance(driverProfileNetworkRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static DriverUserProfileViewModel_Factory create(
      javax.inject.Provider<DriverProfileNetworkRepository> driverProfileNetworkRepositoryProvider,
      javax.inject.Provider<UserDataRepository> userDataRepositoryProvider) {
    return new DriverUserProfileViewModel_Factory(Providers.asDaggerProvider(driverProfileNetworkRepositoryProvider), Providers.asDaggerProvider(userDataRepositoryProvider));
  }

  public static DriverUserProfileViewModel_Factory create(
      Provider<DriverProfileNetworkRepository> driverProfileNetworkRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new DriverUserProfileViewModel_Factory(driverProfileNetworkRepositoryProvider, userDataRepositoryProvider);
  }

  public static DriverUserProfileViewModel newInstance(
      DriverProfileNetworkRepository driverProfileNetworkRepository,
      UserDataRepository userDataRepository) {
    // The arguments must follow the constructor order: profile repository first, then user data
    // repository.
    return new DriverUserProfileViewModel(driverProfileNetworkRepository, userDataRepository);
  }
}

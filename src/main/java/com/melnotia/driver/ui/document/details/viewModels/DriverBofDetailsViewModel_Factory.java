/*
 * Creates DriverBofDetailsViewModel objects for Dagger from one DriverOthersNetworkRepository
 * provider stored at construction. Each get call resolves that provider and passes the result to
 * newInstance, the only place the view model constructor is called. The two create overloads build
 * the same factory; the javax.inject one first wraps its provider with Providers.asDaggerProvider.
 */
package com.melnotia.driver.ui.document.details.viewModels;

import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverBofDetailsViewModel_Factory implements Factory<DriverBofDetailsViewModel> {
  private final Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider;

  public DriverBofDetailsViewModel_Factory(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    this.driverOthersNetworkRepositoryProvider = driverOthersNetworkRepositoryProvider;
  }

  @Override
  public DriverBofDetailsViewModel get() {
    // Nothing is cached here: every call resolves the provider again and returns a new view model.
    return newInstance(driverOthersNetworkRepositoryProvider.get());
  }

  public static DriverBofDetailsViewModel_Factory create(
      javax.inject.Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    return new DriverBofDetailsViewModel_Factory(Providers.asDaggerProvider(driverOthersNetworkRepositoryProvider));
  }

  public static DriverBofDetailsViewModel_Factory create(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    return new DriverBofDetailsViewModel_Factory(driverOthersNetworkRepositoryProvider);
  }

  public static DriverBofDetailsViewModel newInstance(
      DriverOthersNetworkRepository driverOthersNetworkRepository) {
    return new DriverBofDetailsViewModel(driverOthersNetworkRepository);
  }
}

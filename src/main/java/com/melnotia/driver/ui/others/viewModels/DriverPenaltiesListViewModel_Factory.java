/*
 * Builds DriverPenaltiesListViewModel for Dagger. The stored provider supplies a
 * DriverOthersNetworkRepository on each get(), and newInstance() passes it to the view model
 * constructor. One create() overload takes a javax.inject.Provider. The other takes a
 * dagger.internal.Provider. newInstance() alone serves callers that already hold a repository.
 */
package com.melnotia.driver.ui.others.viewModels;

import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverPenaltiesListViewModel_Factory implements Factory<DriverPenaltiesListViewModel> {
  private final Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider;

  public DriverPenaltiesListViewModel_Factory(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    this.driverOthersNetworkRepositoryProvider = driverOthersNetworkRepositoryProvider;
  }

  @Override
  public DriverPenaltiesListViewModel get() {
    // Both the repository lookup and the construction happen on every call, so each get() returns
    // a separate view model.
    return newInstance(driverOthersNetworkRepositoryProvider.get());
  }

  public static DriverPenaltiesListViewModel_Factory create(
      javax.inject.Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    // The javax.inject.Provider is adapted with Providers.asDaggerProvider so the field keeps one
    // provider type for both overloads.
    return new DriverPenaltiesListViewModel_Factory(Providers.asDaggerProvider(driverOthersNetworkRepositoryProvider));
  }

  public static DriverPenaltiesListViewModel_Factory create(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    return new DriverPenaltiesListViewModel_Factory(driverOthersNetworkRepositoryProvider);
  }

  public static DriverPenaltiesListViewModel newInstance(
      DriverOthersNetworkRepository driverOthersNetworkRepository) {
    return new DriverPenaltiesListViewModel(driverOthersNetworkRepository);
  }
}

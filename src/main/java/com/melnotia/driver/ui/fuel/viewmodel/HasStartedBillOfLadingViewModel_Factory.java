/*
 * Builds HasStartedBillOfLadingViewModel for Dagger. get() takes a DriverFuelNetworkRepository
 * from the stored provider and passes it to newInstance(), which calls the constructor. The
 * create() overloads accept either provider type. newInstance() can also be called directly when a
 * repository is already at hand.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasStartedBillOfLadingViewModel_Factory implements Factory<HasStartedBillOfLadingViewModel> {
  private final Provider<DriverFuelNetworkRepository> networkRepositoryProvider;

  public HasStartedBillOfLadingViewModel_Factory(
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public HasStartedBillOfLadingViewModel get() {
    // The provider is read on every call, and newInstance() always uses new, so each get() returns
    // a separate view model.
    return newInstance(networkRepositoryProvider.get());
  }

  public static HasStartedBillOfLadingViewModel_Factory create(
      javax.inject.Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider so the field holds a single
    // provider type, whichever overload is used.
    return new HasStartedBillOfLadingViewModel_Factory(Providers.asDaggerProvider(networkRepositoryProvider));
  }

  public static HasStartedBillOfLadingViewModel_Factory create(
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    return new HasStartedBillOfLadingViewModel_Factory(networkRepositoryProvider);
  }

  public static HasStartedBillOfLadingViewModel newInstance(
      DriverFuelNetworkRepository networkRepository) {
    return new HasStartedBillOfLadingViewModel(networkRepository);
  }
}

/*
 * Builds DriverTrainingListViewModel for Dagger. get() reads a DriverOthersNetworkRepository from
 * the stored provider and gives it to newInstance(), which calls the view model constructor. The
 * create() overloads take either a javax.inject.Provider or a dagger.internal.Provider.
 * newInstance() can be used directly when the repository is already available.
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
public final class DriverTrainingListViewModel_Factory implements Factory<DriverTrainingListViewModel> {
  private final Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider;

  public DriverTrainingListViewModel_Factory(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    this.driverOthersNetworkRepositoryProvider = driverOthersNetworkRepositoryProvider;
  }

  @Override
  public DriverTrainingListViewModel get() {
    // The provider is read on every call and a new view model is constructed, so repeated get()
    // calls never share an instance.
    return newInstance(driverOthersNetworkRepositoryProvider.get());
  }

  public static DriverTrainingListViewModel_Factory create(
      javax.inject.Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    // Adapts the javax.inject.Provider through Providers.asDaggerProvider so the field always
    // holds the same provider type.
    return new DriverTrainingListViewModel_Factory(Providers.asDaggerProvider(driverOthersNetworkRepositoryProvider));
  }

  public static DriverTrainingListViewModel_Factory create(
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider) {
    return new DriverTrainingListViewModel_Factory(driverOthersNetworkRepositoryProvider);
  }

  public static DriverTrainingListViewModel newInstance(
      DriverOthersNetworkRepository driverOthersNetworkRepository) {
    return new DriverTrainingListViewModel(driverOthersNetworkRepository);
  }
}

/*
 * Builds CitySelectionViewModel objects for Dagger by drawing a SavedStateHandle and a
 * DriverFuelNetworkRepository from two providers each time get is called. The two static create
 * overloads accept either javax.inject or Dagger providers; the javax.inject ones are first
 * wrapped by Providers.asDaggerProvider. Both get and outside callers reach the constructor
 * through newInstance.
 */
package com.melnotia.driver.ui.fuel.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.driver.DriverFuelNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CitySelectionViewModel_Factory implements Factory<CitySelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DriverFuelNetworkRepository> networkRepositoryProvider;

  public CitySelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public CitySelectionViewModel get() {
    // The handle is fetched before the repository, and both are fetched again on every call, so
    // any sharing of them between view models depends only on how those providers are bound; each
    // call returns a new view model.
    return newInstance(savedStateHandleProvider.get(), networkRepositoryProvider.get());
  }

  public static CitySelectionViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    // Wrapping lets this overload share the single constructor, which accepts only Dagger's
    // Provider type.
    return new CitySelectionViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(networkRepositoryProvider));
  }

  public static CitySelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverFuelNetworkRepository> networkRepositoryProvider) {
    return new CitySelectionViewModel_Factory(savedStateHandleProvider, networkRepositoryProvider);
  }

  /**
   * Holds the only constructor call, so a change to the view model's constructor parameters needs
   * a matching change here and in get.
   */
  public static CitySelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverFuelNetworkRepository networkRepository) {
    return new CitySelectionViewModel(savedStateHandle, networkRepository);
  }
}

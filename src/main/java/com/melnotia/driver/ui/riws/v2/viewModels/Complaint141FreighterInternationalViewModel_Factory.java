/*
 * Builds Complaint141FreighterInternationalViewModel from three dependencies: a Context, a
 * DriverRIWSNetworkRepository and a SavedStateHandle. A caller gets the factory from one of the
 * two create overloads, which only store the providers. Each later get() takes one value from
 * every provider and hands the three to newInstance, which calls the view model constructor.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Complaint141FreighterInternationalViewModel_Factory implements Factory<Complaint141FreighterInternationalViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are fetched each time a view model is
   * built, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public Complaint141FreighterInternationalViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.riwsNetworkRepositoryProvider = riwsNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Complaint141FreighterInternationalViewModel get() {
    // Every call constructs a new view model. Arguments are read from the providers in constructor
    // order: context, repository, handle.
    return newInstance(contextProvider.get(), riwsNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each one with Providers.asDaggerProvider, so the fields
   * keep a single provider type.
   */
  public static Complaint141FreighterInternationalViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Complaint141FreighterInternationalViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(riwsNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  /**
   * Overload for providers that are already of the dagger.internal type; they are stored
   * unchanged.
   */
  public static Complaint141FreighterInternationalViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Complaint141FreighterInternationalViewModel_Factory(contextProvider, riwsNetworkRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that builds the view model straight from ready values, with no providers involved.
   */
  public static Complaint141FreighterInternationalViewModel newInstance(Context context,
      DriverRIWSNetworkRepository riwsNetworkRepository, SavedStateHandle savedStateHandle) {
    return new Complaint141FreighterInternationalViewModel(context, riwsNetworkRepository, savedStateHandle);
  }
}

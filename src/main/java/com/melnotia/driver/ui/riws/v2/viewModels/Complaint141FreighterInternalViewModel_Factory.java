/*
 * Produces Complaint141FreighterInternalViewModel instances for Dagger from a Context provider, a
 * DriverRIWSNetworkRepository provider and a SavedStateHandle provider. Either create() overload
 * stores them; get() asks each provider for a fresh value and passes the three to newInstance(),
 * which invokes the constructor.
 */
package com.melnotia.driver.ui.riws.v2.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Complaint141FreighterInternalViewModel_Factory implements Factory<Complaint141FreighterInternalViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public Complaint141FreighterInternalViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.riwsNetworkRepositoryProvider = riwsNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public Complaint141FreighterInternalViewModel get() {
    // All three providers are asked again on every call, left to right: context, then repository,
    // then saved state handle.
    return newInstance(contextProvider.get(), riwsNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Adapts standard javax.inject.Provider arguments with Providers.asDaggerProvider; callers
   * already holding dagger.internal.Provider instances resolve to the overload below, which stores
   * them unwrapped.
   */
  public static Complaint141FreighterInternalViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Complaint141FreighterInternalViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(riwsNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static Complaint141FreighterInternalViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new Complaint141FreighterInternalViewModel_Factory(contextProvider, riwsNetworkRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved values, bypassing providers; parameter order
   * mirrors the constructor.
   */
  public static Complaint141FreighterInternalViewModel newInstance(Context context,
      DriverRIWSNetworkRepository riwsNetworkRepository, SavedStateHandle savedStateHandle) {
    return new Complaint141FreighterInternalViewModel(context, riwsNetworkRepository, savedStateHandle);
  }
}

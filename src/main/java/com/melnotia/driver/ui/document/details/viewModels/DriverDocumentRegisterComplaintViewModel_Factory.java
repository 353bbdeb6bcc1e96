/*
 * Builds DriverDocumentRegisterComplaintViewModel objects for Dagger from four providers stored at
 * construction: an Android Context, the two network repositories and a SavedStateHandle. Each get
 * call resolves all four providers and passes the results to newInstance, which is the only caller
 * of the view model constructor. The create overloads build the same factory; the javax.inject one
 * first wraps each provider with Providers.asDaggerProvider.
 */
package com.melnotia.driver.ui.document.details.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.MainNetworkRepository;
import com.melnotia.core.network.repository.driver.DriverOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverDocumentRegisterComplaintViewModel_Factory implements Factory<DriverDocumentRegisterComplaintViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider;

  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only the providers are stored here; no dependency is fetched until get is called.
   */
  public DriverDocumentRegisterComplaintViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.driverOthersNetworkRepositoryProvider = driverOthersNetworkRepositoryProvider;
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DriverDocumentRegisterComplaintViewModel get() {
    // Resolves the providers in constructor-parameter order on every call, so each request builds
    // a new view model. Whether the dependencies are new objects depends on each provider's scope.
    return newInstance(contextProvider.get(), driverOthersNetworkRepositoryProvider.get(), mainNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DriverDocumentRegisterComplaintViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider,
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each javax.inject provider is wrapped on its own and keeps the same position as in the other
    // overload.
    return new DriverDocumentRegisterComplaintViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(driverOthersNetworkRepositoryProvider), Providers.asDaggerProvider(mainNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static DriverDocumentRegisterComplaintViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DriverOthersNetworkRepository> driverOthersNetworkRepositoryProvider,
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DriverDocumentRegisterComplaintViewModel_Factory(contextProvider, driverOthersNetworkRepositoryProvider, mainNetworkRepositoryProvider, savedStateHandleProvider);
  }

  public static DriverDocumentRegisterComplaintViewModel newInstance(Context context,
      DriverOthersNetworkRepository driverOthersNetworkRepository,
      MainNetworkRepository mainNetworkRepository, SavedStateHandle savedStateHandle) {
    // Can be called directly with ready-made dependencies, bypassing the providers entirely.
    return new DriverDocumentRegisterComplaintViewModel(context, driverOthersNetworkRepository, mainNetworkRepository, savedStateHandle);
  }
}

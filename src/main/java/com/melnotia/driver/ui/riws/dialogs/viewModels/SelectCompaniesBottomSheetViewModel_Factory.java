/*
 * Builds SelectCompaniesBottomSheetViewModel instances for Dagger from two stored providers, one
 * for DriverRIWSNetworkRepository and one for SavedStateHandle. Either create overload stores both
 * providers. get() draws one value from each and passes them to newInstance, which calls the
 * constructor with the repository first. The static newInstance serves callers that already hold
 * both values.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectCompaniesBottomSheetViewModel_Factory implements Factory<SelectCompaniesBottomSheetViewModel> {
  private final Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider;

  /**
   * Supplies the SavedStateHandle passed as the view model's second constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectCompaniesBottomSheetViewModel_Factory(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.riwsNetworkRepositoryProvider = riwsNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectCompaniesBottomSheetViewModel get() {
    // Draws the repository first and the saved state handle second, matching the constructor's
    // parameter order. Each call produces a new view model.
    return newInstance(riwsNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectCompaniesBottomSheetViewModel_Factory create(
      javax.inject.Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps each javax.inject.Provider separately in Dagger's Provider type before building the
    // factory, keeping the argument order unchanged.
    return new SelectCompaniesBottomSheetViewModel_Factory(Providers.asDaggerProvider(riwsNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static SelectCompaniesBottomSheetViewModel_Factory create(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectCompaniesBottomSheetViewModel_Factory(riwsNetworkRepositoryProvider, savedStateHandleProvider);
  }

  public static SelectCompaniesBottomSheetViewModel newInstance(
      DriverRIWSNetworkRepository riwsNetworkRepository, SavedStateHandle savedStateHandle) {
    return new SelectCompaniesBottomSheetViewModel(riwsNetworkRepository, savedStateHandle);
  }
}

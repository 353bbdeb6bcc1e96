/*
 * Builds SelectCTBSubTitleBottomSheetViewModel instances for Dagger from a stored provider of
 * DriverRIWSNetworkRepository. Either create overload stores that provider. get() then takes a
 * repository from it and passes it to newInstance, which runs the view model constructor. Callers
 * that already hold a repository can call newInstance directly.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectCTBSubTitleBottomSheetViewModel_Factory implements Factory<SelectCTBSubTitleBottomSheetViewModel> {
  private final Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider;

  public SelectCTBSubTitleBottomSheetViewModel_Factory(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    this.riwsNetworkRepositoryProvider = riwsNetworkRepositoryProvider;
  }

  @Override
  public SelectCTBSubTitleBottomSheetViewModel get() {
    // Reads the provider again on every call, so each get() yields a new view model.
    return newInstance(riwsNetworkRepositoryProvider.get());
  }

  public static SelectCTBSubTitleBottomSheetViewModel_Factory create(
      javax.inject.Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type so that both overloads build the
    // same factory.
    return new SelectCTBSubTitleBottomSheetViewModel_Factory(Providers.asDaggerProvider(riwsNetworkRepositoryProvider));
  }

  public static SelectCTBSubTitleBottomSheetViewModel_Factory create(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    return new SelectCTBSubTitleBottomSheetViewModel_Factory(riwsNetworkRepositoryProvider);
  }

  public static SelectCTBSubTitleBottomSheetViewModel newInstance(
      DriverRIWSNetworkRepository riwsNetworkRepository) {
    return new SelectCTBSubTitleBottomSheetViewModel(riwsNetworkRepository);
  }
}

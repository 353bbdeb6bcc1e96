/*
 * Builds SelectCFPSubTitleBottomSheetViewModel instances for Dagger from a stored provider of
 * DriverRIWSNetworkRepository. Either create overload stores that provider. get() then takes a
 * repository from it and hands it to newInstance, which runs the view model constructor.
 * newInstance can also be called directly with a repository already in hand.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectCFPSubTitleBottomSheetViewModel_Factory implements Factory<SelectCFPSubTitleBottomSheetViewModel> {
  private final Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider;

  public SelectCFPSubTitleBottomSheetViewModel_Factory(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    this.riwsNetworkRepositoryProvider = riwsNetworkRepositoryProvider;
  }

  @Override
  public SelectCFPSubTitleBottomSheetViewModel get() {
    // Asks the provider for a repository on every call, so each get() returns a new view model.
    return newInstance(riwsNetworkRepositoryProvider.get());
  }

  public static SelectCFPSubTitleBottomSheetViewModel_Factory create(
      javax.inject.Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    // Wraps the javax.inject.Provider in Dagger's own Provider type, so both kinds of caller end
    // up in the same constructor.
    return new SelectCFPSubTitleBottomSheetViewModel_Factory(Providers.asDaggerProvider(riwsNetworkRepositoryProvider));
  }

  public static SelectCFPSubTitleBottomSheetViewModel_Factory create(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    return new SelectCFPSubTitleBottomSheetViewModel_Factory(riwsNetworkRepositoryProvider);
  }

  public static SelectCFPSubTitleBottomSheetViewModel newInstance(
      DriverRIWSNetworkRepository riwsNetworkRepository) {
    return new SelectCFPSubTitleBottomSheetViewModel(riwsNetworkRepository);
  }
}

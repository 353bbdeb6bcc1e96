/*
 * Supplies SelectTitleBottomSheetViewModel instances to Dagger from a DriverRIWSNetworkRepository
 * provider. The provider is stored by a create() overload and queried afresh on each get(), and
 * the repository it returns goes straight into the constructor through newInstance().
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectTitleBottomSheetViewModel_Factory implements Factory<SelectTitleBottomSheetViewModel> {
  private final Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider;

  public SelectTitleBottomSheetViewModel_Factory(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    this.riwsNetworkRepositoryProvider = riwsNetworkRepositoryProvider;
  }

  @Override
  public SelectTitleBottomSheetViewModel get() {
    return newInstance(riwsNetworkRepositoryProvider.get());
  }

  /**
   * Takes the standard javax.inject.Provider and wraps it with Providers.asDaggerProvider; a
   * dagger.internal.Provider argument picks the overload below and is kept as given.
   */
  public static SelectTitleBottomSheetViewModel_Factory create(
      javax.inject.Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    return new SelectTitleBottomSheetViewModel_Factory(Providers.asDaggerProvider(riwsNetworkRepositoryProvider));
  }

  public static SelectTitleBottomSheetViewModel_Factory create(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    return new SelectTitleBottomSheetViewModel_Factory(riwsNetworkRepositoryProvider);
  }

  public static SelectTitleBottomSheetViewModel newInstance(
      DriverRIWSNetworkRepository riwsNetworkRepository) {
    return new SelectTitleBottomSheetViewModel(riwsNetworkRepository);
  }
}

/*
 * Builds SelectProvinceBottomSheetViewModel instances for Dagger from one MainNetworkRepository
 * provider. A create() overload stores the provider, and get() asks it for a repository on every
 * call before handing it to newInstance(), which runs the constructor directly.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import com.melnotia.core.network.repository.MainNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectProvinceBottomSheetViewModel_Factory implements Factory<SelectProvinceBottomSheetViewModel> {
  private final Provider<MainNetworkRepository> mainNetworkRepositoryProvider;

  public SelectProvinceBottomSheetViewModel_Factory(
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    this.mainNetworkRepositoryProvider = mainNetworkRepositoryProvider;
  }

  @Override
  public SelectProvinceBottomSheetViewModel get() {
    return newInstance(mainNetworkRepositoryProvider.get());
  }

  /**
   * Adapts a standard javax.inject.Provider through Providers.asDaggerProvider; an argument that
   * is already a dagger.internal.Provider resolves to the overload below and is stored unchanged.
   */
  public static SelectProvinceBottomSheetViewModel_Factory create(
      javax.inject.Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new SelectProvinceBottomSheetViewModel_Factory(Providers.asDaggerProvider(mainNetworkRepositoryProvider));
  }

  public static SelectProvinceBottomSheetViewModel_Factory create(
      Provider<MainNetworkRepository> mainNetworkRepositoryProvider) {
    return new SelectProvinceBottomSheetViewModel_Factory(mainNetworkRepositoryProvider);
  }

  public static SelectProvinceBottomSheetViewModel newInstance(
      MainNetworkRepository mainNetworkRepository) {
    return new SelectProvinceBottomSheetViewModel(mainNetworkRepository);
  }
}

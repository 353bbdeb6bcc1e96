/*
 * Produces SelectProvinceBottomSheetViewModel instances. get() requests an
 * OwnerOthersNetworkRepository from the held provider every time and passes it to newInstance,
 * which invokes the constructor. Either create overload can build the factory, and the
 * javax.inject provider is wrapped before use.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectProvinceBottomSheetViewModel_Factory implements Factory<SelectProvinceBottomSheetViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public SelectProvinceBottomSheetViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  /**
   * Each invocation constructs a new view model. Reuse of the repository instance is up to the
   * injected provider.
   */
  @Override
  public SelectProvinceBottomSheetViewModel get() {
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  /**
   * The conversion makes the stored field a dagger.internal.Provider regardless of the caller's
   * provider type.
   */
  public static SelectProvinceBottomSheetViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new SelectProvinceBottomSheetViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static SelectProvinceBottomSheetViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new SelectProvinceBottomSheetViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository, skipping provider lookup.
   */
  public static SelectProvinceBottomSheetViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new SelectProvinceBottomSheetViewModel(ownerOthersNetworkRepository);
  }
}

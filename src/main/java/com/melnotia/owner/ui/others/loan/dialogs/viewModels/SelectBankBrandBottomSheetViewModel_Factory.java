/*
 * Creates SelectBankBrandBottomSheetViewModel objects. On each get() the factory fetches an
 * OwnerOthersNetworkRepository from its provider and passes it to newInstance, which runs the
 * constructor. The create overloads accept a dagger or a javax.inject provider, adapting the
 * latter before storing it.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectBankBrandBottomSheetViewModel_Factory implements Factory<SelectBankBrandBottomSheetViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public SelectBankBrandBottomSheetViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  /**
   * Yields a fresh view model each time. Sharing of the repository is decided by the provider, not
   * by this factory.
   */
  @Override
  public SelectBankBrandBottomSheetViewModel get() {
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  /**
   * Adapting through Providers.asDaggerProvider keeps a single field type for both entry points.
   */
  public static SelectBankBrandBottomSheetViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new SelectBankBrandBottomSheetViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static SelectBankBrandBottomSheetViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new SelectBankBrandBottomSheetViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  /**
   * Builds the view model straight from an existing repository, without a provider.
   */
  public static SelectBankBrandBottomSheetViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new SelectBankBrandBottomSheetViewModel(ownerOthersNetworkRepository);
  }
}

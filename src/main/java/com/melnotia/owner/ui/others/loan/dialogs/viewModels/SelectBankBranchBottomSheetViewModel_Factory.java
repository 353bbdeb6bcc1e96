/*
 * Builds SelectBankBranchBottomSheetViewModel instances. get() asks the stored provider for an
 * OwnerOthersNetworkRepository on every call and passes it to newInstance, which calls the view
 * model constructor. Both create overloads end in the same constructor, and the javax.inject
 * variant is wrapped first.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectBankBranchBottomSheetViewModel_Factory implements Factory<SelectBankBranchBottomSheetViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public SelectBankBranchBottomSheetViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  /**
   * A new view model is returned on every call. The repository may or may not be the same object,
   * depending on the provider supplied.
   */
  @Override
  public SelectBankBranchBottomSheetViewModel get() {
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  /**
   * The wrapping lets both provider kinds share the single dagger.internal.Provider field.
   */
  public static SelectBankBranchBottomSheetViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new SelectBankBranchBottomSheetViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static SelectBankBranchBottomSheetViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new SelectBankBranchBottomSheetViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider when the repository is already available.
   */
  public static SelectBankBranchBottomSheetViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new SelectBankBranchBottomSheetViewModel(ownerOthersNetworkRepository);
  }
}

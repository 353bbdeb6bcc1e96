/*
 * Builds CancelLoanRequestBottomSheetViewModel instances for the dependency graph. get() pulls an
 * OwnerOthersNetworkRepository from the stored provider on each call and passes it to newInstance,
 * which runs the view model's constructor. The two create overloads accept either provider type
 * and convert a javax.inject.Provider before storing it.
 */
package com.melnotia.owner.ui.others.loan.dialogs.viewModels;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelLoanRequestBottomSheetViewModel_Factory implements Factory<CancelLoanRequestBottomSheetViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider;

  public CancelLoanRequestBottomSheetViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    this.ownerOthersNetworkRepositoryProvider = ownerOthersNetworkRepositoryProvider;
  }

  /**
   * Each call builds a new view model. Whether the repository is shared between view models
   * depends on what the injected provider returns.
   */
  @Override
  public CancelLoanRequestBottomSheetViewModel get() {
    return newInstance(ownerOthersNetworkRepositoryProvider.get());
  }

  /**
   * Providers.asDaggerProvider wraps the javax.inject provider, so the field always holds a
   * dagger.internal.Provider whichever overload is used.
   */
  public static CancelLoanRequestBottomSheetViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new CancelLoanRequestBottomSheetViewModel_Factory(Providers.asDaggerProvider(ownerOthersNetworkRepositoryProvider));
  }

  public static CancelLoanRequestBottomSheetViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerOthersNetworkRepositoryProvider) {
    return new CancelLoanRequestBottomSheetViewModel_Factory(ownerOthersNetworkRepositoryProvider);
  }

  /**
   * Static constructor call with no provider involved, usable when the repository is already in
   * hand.
   */
  public static CancelLoanRequestBottomSheetViewModel newInstance(
      OwnerOthersNetworkRepository ownerOthersNetworkRepository) {
    return new CancelLoanRequestBottomSheetViewModel(ownerOthersNetworkRepository);
  }
}

/*
 * Builds LoanRequestSelectBankBranchViewModel instances from three providers: an Android Context,
 * an OwnerOthersNetworkRepository and a SavedStateHandle. get pulls one value from each provider
 * and hands them to newInstance, which passes them to the constructor in that same order. The two
 * create overloads take javax.inject or Dagger providers, and both end with the constructor
 * holding Dagger providers.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoanRequestSelectBankBranchViewModel_Factory implements Factory<LoanRequestSelectBankBranchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoanRequestSelectBankBranchViewModel_Factory(Provider<Context> contextProvider,
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoanRequestSelectBankBranchViewModel get() {
    // Each provider is queried left to right on every call, so every view model gets whatever the
    // providers return at that moment rather than values kept by this factory.
    return newInstance(contextProvider.get(), ownerVehiclesNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LoanRequestSelectBankBranchViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so the fields hold the
    // Dagger Provider type that the other overload receives directly.
    return new LoanRequestSelectBankBranchViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static LoanRequestSelectBankBranchViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers through unchanged, in the same order as the constructor's parameters.
    return new LoanRequestSelectBankBranchViewModel_Factory(contextProvider, ownerVehiclesNetworkRepositoryProvider, savedStateHandleProvider);
  }

  public static LoanRequestSelectBankBranchViewModel newInstance(Context context,
      OwnerOthersNetworkRepository ownerVehiclesNetworkRepository,
      SavedStateHandle savedStateHandle) {
    // Argument order must match the view model constructor: context, then repository, then saved
    // state handle.
    return new LoanRequestSelectBankBranchViewModel(context, ownerVehiclesNetworkRepository, savedStateHandle);
  }
}

/*
 * Builds UpdateBankBranchViewModel instances from providers of a Context, an
 * OwnerOthersNetworkRepository and a SavedStateHandle. get draws one value from each provider and
 * forwards them to newInstance, which calls the constructor with them in that order. The create
 * overloads take javax.inject or Dagger providers and both end with the constructor storing Dagger
 * providers.
 */
package com.melnotia.owner.ui.others.loan.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateBankBranchViewModel_Factory implements Factory<UpdateBankBranchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpdateBankBranchViewModel_Factory(Provider<Context> contextProvider,
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpdateBankBranchViewModel get() {
    // All three providers are asked on every call, in field order, and the result is a new view
    // model each time with no caching here.
    return newInstance(contextProvider.get(), ownerVehiclesNetworkRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UpdateBankBranchViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so the fields hold a
    // single provider type.
    return new UpdateBankBranchViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static UpdateBankBranchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpdateBankBranchViewModel_Factory(contextProvider, ownerVehiclesNetworkRepositoryProvider, savedStateHandleProvider);
  }

  public static UpdateBankBranchViewModel newInstance(Context context,
      OwnerOthersNetworkRepository ownerVehiclesNetworkRepository,
      SavedStateHandle savedStateHandle) {
    // Parameter order must match the view model constructor: context, then repository, then saved
    // state handle.
    return new UpdateBankBranchViewModel(context, ownerVehiclesNetworkRepository, savedStateHandle);
  }
}

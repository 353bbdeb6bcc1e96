/*
 * Builds GoodDistributionCreateRequestViewModel instances for Dagger from three providers: an
 * Android Context, a SavedStateHandle and an OwnerOthersNetworkRepository. Each get() takes one
 * value from every provider and passes them to newInstance, which calls the view model's
 * constructor. The two create overloads accept either javax.inject or Dagger providers, and each
 * javax.inject provider is adapted with Providers.asDaggerProvider.
 */
package com.melnotia.company.ui.goodRequests.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoodDistributionCreateRequestViewModel_Factory implements Factory<GoodDistributionCreateRequestViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * This provider is read on every get(), so each new view model receives whatever handle it
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public GoodDistributionCreateRequestViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public GoodDistributionCreateRequestViewModel get() {
    // The argument order must match the constructor's parameters: context, then saved state, then
    // repository. Swapping two providers of different types would fail to compile.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), ownerVehiclesNetworkRepositoryProvider.get());
  }

  public static GoodDistributionCreateRequestViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    // Each provider is wrapped on its own, keeping the same order as the constructor parameters of
    // this class.
    return new GoodDistributionCreateRequestViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static GoodDistributionCreateRequestViewModel_Factory create(
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new GoodDistributionCreateRequestViewModel_Factory(contextProvider, savedStateHandleProvider, ownerVehiclesNetworkRepositoryProvider);
  }

  public static GoodDistributionCreateRequestViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle,
      OwnerOthersNetworkRepository ownerVehiclesNetworkRepository) {
    return new GoodDistributionCreateRequestViewModel(context, savedStateHandle, ownerVehiclesNetworkRepository);
  }
}

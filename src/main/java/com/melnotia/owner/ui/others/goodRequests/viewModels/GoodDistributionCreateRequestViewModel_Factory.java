/*
 * Builds GoodDistributionCreateRequestViewModel instances for Dagger from three providers: an
 * Android Context, a SavedStateHandle and the repository. get() reads all three providers and
 * passes the values in that order to newInstance, which calls the constructor. The two create
 * overloads differ only in whether the providers still need wrapping into Dagger's provider type.
 */
package com.melnotia.owner.ui.others.goodRequests.viewModels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoodDistributionCreateRequestViewModel_Factory implements Factory<GoodDistributionCreateRequestViewModel> {
  /**
   * All three providers are read only inside get(). Each view model therefore receives the values
   * the providers return at the moment it is built, and the factory itself stores no instances.
   */
  private final Provider<Context> contextProvider;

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
    // Every call queries all three providers afresh and constructs a new view model. The argument
    // order here must match the newInstance parameters: context, then saved state handle, then
    // repository.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), ownerVehiclesNetworkRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it. This lets
   * callers holding either provider type build the same factory.
   */
  public static GoodDistributionCreateRequestViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new GoodDistributionCreateRequestViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static GoodDistributionCreateRequestViewModel_Factory create(
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new GoodDistributionCreateRequestViewModel_Factory(contextProvider, savedStateHandleProvider, ownerVehiclesNetworkRepositoryProvider);
  }

  /**
   * Takes plain values, not providers, so code that already holds a context, handle and repository
   * can build the view model without going through get().
   */
  public static GoodDistributionCreateRequestViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle,
      OwnerOthersNetworkRepository ownerVehiclesNetworkRepository) {
    return new GoodDistributionCreateRequestViewModel(context, savedStateHandle, ownerVehiclesNetworkRepository);
  }
}

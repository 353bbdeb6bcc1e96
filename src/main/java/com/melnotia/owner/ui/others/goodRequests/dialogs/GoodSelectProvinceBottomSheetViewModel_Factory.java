/*
 * Builds GoodSelectProvinceBottomSheetViewModel instances for Dagger. The factory keeps a provider
 * for the repository, and each get() pulls a repository from it and passes that repository to
 * newInstance, which calls the view model constructor.
 */
package com.melnotia.owner.ui.others.goodRequests.dialogs;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoodSelectProvinceBottomSheetViewModel_Factory implements Factory<GoodSelectProvinceBottomSheetViewModel> {
  /**
   * A provider is stored instead of a repository, so a repository is requested only when a view
   * model is built and not when the factory is created.
   */
  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public GoodSelectProvinceBottomSheetViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public GoodSelectProvinceBottomSheetViewModel get() {
    // Each call builds a new view model and asks the provider again. Nothing is cached between
    // calls.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider. The overload below accepts a provider that
   * already has Dagger's type.
   */
  public static GoodSelectProvinceBottomSheetViewModel_Factory create(
      javax.inject.Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new GoodSelectProvinceBottomSheetViewModel_Factory(Providers.asDaggerProvider(ownerVehiclesNetworkRepositoryProvider));
  }

  public static GoodSelectProvinceBottomSheetViewModel_Factory create(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    return new GoodSelectProvinceBottomSheetViewModel_Factory(ownerVehiclesNetworkRepositoryProvider);
  }

  public static GoodSelectProvinceBottomSheetViewModel newInstance(
      OwnerOthersNetworkRepository ownerVehiclesNetworkRepository) {
    return new GoodSelectProvinceBottomSheetViewModel(ownerVehiclesNetworkRepository);
  }
}

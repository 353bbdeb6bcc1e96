/*
 * Builds GoodSelectProvinceBottomSheetViewModel instances for Dagger. The factory holds one
 * repository provider. Each get() asks that provider for an OwnerOthersNetworkRepository and
 * passes it to newInstance, which calls the view model's constructor. The two create overloads
 * accept either a javax.inject Provider or a Dagger Provider, and the javax.inject one is adapted
 * through Providers.asDaggerProvider.
 */
package com.melnotia.company.ui.goodRequests.dialogs;

import com.melnotia.core.network.repository.owner.OwnerOthersNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoodSelectProvinceBottomSheetViewModel_Factory implements Factory<GoodSelectProvinceBottomSheetViewModel> {
  private final Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider;

  public GoodSelectProvinceBottomSheetViewModel_Factory(
      Provider<OwnerOthersNetworkRepository> ownerVehiclesNetworkRepositoryProvider) {
    this.ownerVehiclesNetworkRepositoryProvider = ownerVehiclesNetworkRepositoryProvider;
  }

  @Override
  public GoodSelectProvinceBottomSheetViewModel get() {
    // The provider is queried on every call, so each get() builds a new view model. Whether the
    // repository instance is shared between calls depends on how that provider is scoped.
    return newInstance(ownerVehiclesNetworkRepositoryProvider.get());
  }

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

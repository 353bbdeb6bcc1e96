/*
 * Builds SelectComplaintOrganizationBottomSheetViewModel instances for Dagger from a stored
 * provider of DriverRIWSNetworkRepository. Either create overload stores that provider. get() asks
 * it for a repository and forwards the result to newInstance, which calls the view model
 * constructor. newInstance stays static so that code holding a repository can build the view model
 * without a factory.
 */
package com.melnotia.driver.ui.riws.dialogs.viewModels;

import com.melnotia.core.network.repository.driver.DriverRIWSNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectComplaintOrganizationBottomSheetViewModel_Factory implements Factory<SelectComplaintOrganizationBottomSheetViewModel> {
  private final Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider;

  public SelectComplaintOrganizationBottomSheetViewModel_Factory(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    this.riwsNetworkRepositoryProvider = riwsNetworkRepositoryProvider;
  }

  @Override
  public SelectComplaintOrganizationBottomSheetViewModel get() {
    // Fetches a repository from the provider on each call, so every get() constructs a fresh view
    // model.
    return newInstance(riwsNetworkRepositoryProvider.get());
  }

  public static SelectComplaintOrganizationBottomSheetViewModel_Factory create(
      javax.inject.Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    // Converts the javax.inject.Provider into Dagger's Provider type, so both overloads lead to
    // the same constructor.
    return new SelectComplaintOrganizationBottomSheetViewModel_Factory(Providers.asDaggerProvider(riwsNetworkRepositoryProvider));
  }

  public static SelectComplaintOrganizationBottomSheetViewModel_Factory create(
      Provider<DriverRIWSNetworkRepository> riwsNetworkRepositoryProvider) {
    return new SelectComplaintOrganizationBottomSheetViewModel_Factory(riwsNetworkRepositoryProvider);
  }

  public static SelectComplaintOrganizationBottomSheetViewModel newInstance(
      DriverRIWSNetworkRepository riwsNetworkRepository) {
    return new SelectComplaintOrganizationBottomSheetViewModel(riwsNetworkRepository);
  }
}
